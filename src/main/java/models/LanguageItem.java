/*
 * Immutable row data: the display name, the flag's drawable resource id, and the locale code kept
 * when the row is chosen.
 */
package models;

/**
 * A row of the language sheet: the shown name, its flag drawable and the locale code saved on pick.
 */
public final class LanguageItem {
    public final String name;
    public final int icon;
    public final String code;

    public LanguageItem(String name, int icon, String code) {
        this.name = name;
        this.icon = icon;
        this.code = code;
    }
}
