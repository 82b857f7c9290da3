// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (minified): only passed along here.
package j;

public class q_2 {
}
