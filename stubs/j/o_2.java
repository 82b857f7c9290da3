// Stand-in for androidx.appcompat.view.menu.MenuBuilder (minified): only used as a token here.
package j;

public class o_2 {
}
