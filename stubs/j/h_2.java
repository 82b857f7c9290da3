// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (minified): the menu one level shows.
package j;

public class h_2 {
    public o_2 b;
}
