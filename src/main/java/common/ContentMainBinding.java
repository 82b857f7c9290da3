/*
 * Plain holder for the home content's views: every field is a public, mutable, untyped Object that
 * nothing here sets, so any use must fill and cast them.
 */
package common;

/**
 * View binding of the home content: the cards, icons and the native-ad slot.
 */
public final class ContentMainBinding {
    public Object root;
    public Object adLayout;
    public Object layoutWhiteboard;
    public Object openFolder;
    public Object layoutRecentFile;
    public Object layoutSecondarySheet;
    public Object innerLayout;
    public Object layoutAll;
    public Object adTemplate;
    public Object layoutPrimarySheet;
    public Object adTitle;
    public Object bottomLayout;
}
