/*
 * Immutable holder built from a card and its text views; it does no lookups itself, so the
 * constructor's argument order decides which view each field names.
 */
package bindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * View binding of layout item_option: the card and its five text views in id order.
 */
public final class BindingHolder {
    public final CardView root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView extra;
    public final AppCompatTextView detailView;
    public final AppCompatTextView infoView;
    public final AppCompatTextView arrowView;

    /**
     * Stores each argument as given, null included.
     */
    public BindingHolder(CardView root, AppCompatTextView titleView, AppCompatTextView extra, AppCompatTextView detailView, AppCompatTextView infoView, AppCompatTextView arrowView) {
        this.root = root;
        this.titleView = titleView;
        this.extra = extra;
        this.detailView = detailView;
        this.infoView = infoView;
        this.arrowView = arrowView;
    }
}
