package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import recycler.ItemHolder;

/**
 * Views are not looked up here; the fields stay null until the creating code assigns them.
 */
public final class ThumbnailRowHolder extends ItemHolder {
    public AppCompatImageView icon;
    public AppCompatTextView title;
    public AppCompatImageView badge;

    public ThumbnailRowHolder(View itemView) {
        super(itemView);
    }
}
