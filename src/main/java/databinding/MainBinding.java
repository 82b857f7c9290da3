/*
 * Holds the home layout's four views as untyped references set once in the constructor, so every
 * use has to cast them. content carries the nested app-bar binding.
 */
package databinding;

/**
 * View binding of the home layout (activity_main): the drawer root, the app-bar binding holding the content, and the
 * navigation view. root and drawerLayout are the same DrawerLayout.
 */
public final class MainBinding {
    public final Object root;
    public final Object content;
    public final Object drawerLayout;
    public final Object navigationView;

    public MainBinding(Object root, Object content, Object drawerLayout, Object navigationView) {
        this.root = root;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
