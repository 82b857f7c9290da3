/*
 * Wraps one BindingHolder as a RecyclerView row; the binding's root must be a CardView, or the
 * constructor's cast throws.
 */
package adapters;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingHolder;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final BindingHolder binding;

    public CardViewHolder(BindingHolder binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
