/*
 * Mutable four-text row. Because it is Serializable, a whole item can be put into a Bundle or
 * Intent extra.
 */
package models;

import java.io.Serializable;

/**
 * One row of the option list (layout item_option): four texts, returned whole when picked.
 */
public class OptionItem implements Serializable {
    public String title;
    public String subtitle;
    public String label;
    public String detail;

    public OptionItem(String title, String subtitle, String label, String detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.detail = detail;
    }
}
