/*
 * Row holder with an icon, a title and a badge image; the constructor leaves all three null, so
 * they must be assigned before use.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailRowHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public AppCompatTextView title;
    public AppCompatImageView badge;

    public ThumbnailRowHolder(View itemView) {
        super(itemView);
    }
}
