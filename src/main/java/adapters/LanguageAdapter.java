/*
 * Shows a list of OptionItem records as cards with text fields and hands the tapped record back to
 * the calling activity. onCreateViewHolder inflates a card and bundles its five text views into a
 * BindingHolder. onBindViewHolder fills four of them and attaches an OptionClickListener of kind
 * 0, which finishes the activity with the item.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import bindings.BindingHolder;
import models.OptionItem;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before a row is clicked, because the click listener reads strings from it and
     * finishes it.
     */
    public Activity activity;
    /**
     * Holds OptionItem objects; it must be non-null before RecyclerView asks for the count.
     */
    public ArrayList items;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        // Each row reads the OptionItem at i four times, sending title, subtitle, label and detail
        // to four separate views.
        BindingHolder binding = cardViewHolder.binding;

        ((AppCompatTextView) binding.titleView).setText(((OptionItem) this.items.get(i)).title);
        ((AppCompatTextView) binding.extra).setText(((OptionItem) this.items.get(i)).subtitle);
        ((AppCompatTextView) binding.detailView).setText(((OptionItem) this.items.get(i)).label);
        ((AppCompatTextView) binding.infoView).setText(((OptionItem) this.items.get(i)).detail);

        cardViewHolder.itemView.setOnClickListener(new OptionClickListener(this, i, 0));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131427399, parent, false);

        // i2 always holds the ID being checked, so when a c_2.f lookup returns null the exception
        // names that ID. Example: if the first two lookups succeed and the third is null, i2 is
        // 2131231014 and the message names that resource.
        int i2 = 2131230854;
        AppCompatTextView textView = (AppCompatTextView) com.bumptech.glide.c_2.f(v, 2131230854);

        if (textView != null) {
            i2 = 2131231012;

            AppCompatTextView textView2 = (AppCompatTextView) com.bumptech.glide.c_2.f(v, 2131231012);

            if (textView2 != null) {
                i2 = 2131231014;

                AppCompatTextView textView3 = (AppCompatTextView) com.bumptech.glide.c_2.f(v, 2131231014);

                if (textView3 != null) {
                    i2 = 2131231152;

                    AppCompatTextView textView4 = (AppCompatTextView) com.bumptech.glide.c_2.f(v, 2131231152);

                    if (textView4 != null) {
                        i2 = 2131231154;

                        AppCompatTextView textView5 = (AppCompatTextView) com.bumptech.glide.c_2.f(v, 2131231154);

                        if (textView5 != null) {
                            BindingHolder binding = new BindingHolder((CardView) v, textView, textView2, textView3, textView4, textView5);
                            return new CardViewHolder(binding);

                        }
                    }
                }
            }

        }

        String resourceName = v.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
