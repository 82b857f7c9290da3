/*
 * Row holder with a CircleImageView and a title text view; the constructor leaves both fields
 * null, so they must be assigned before use.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class CircleImageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView image;
    public AppCompatTextView title;

    public CircleImageViewHolder(View itemView) {
        super(itemView);
    }
}
