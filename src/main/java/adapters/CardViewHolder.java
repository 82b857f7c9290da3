package adapters;

import androidx.cardview.widget.CardView;

import bindings.BindingHolder;
import recycler.ItemHolder;

/**
 * The binding root must be a CardView; it becomes the item view.
 */
public final class CardViewHolder extends ItemHolder {
    public final BindingHolder binding;

    public CardViewHolder(BindingHolder binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
