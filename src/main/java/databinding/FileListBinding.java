/*
 * Inflates activity_file_list, looks up its six child views by id and fails at once if one is
 * absent, then keeps them in typed final fields. The constructor is private, so inflate is the
 * only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.fileopener.binviewer.stack.R;
import com.bumptech.glide.c_2;

/**
 * View binding of the file-list layout (activity_file_list), shared by the documents list and
 * Recent files: searchButton toggles between the title and the search field; emptyView shows when
 * the list is empty.
 */
public final class FileListBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView searchButton;
    public final AppCompatEditText searchEditText;
    public final AppCompatTextView titleTextView;
    public final LinearLayoutCompat emptyView;

    private FileListBinding(View root, View recyclerView, View backButton, View searchButton, View searchEditText,
                            View titleTextView, View emptyView) {
        // Each cast throws ClassCastException if the layout uses a different view type under that
        // id.
        this.root = (RelativeLayout) root;
        this.recyclerView = (RecyclerView) recyclerView;
        this.backButton = (AppCompatImageView) backButton;
        this.searchButton = (AppCompatImageView) searchButton;
        this.searchEditText = (AppCompatEditText) searchEditText;
        this.titleTextView = (AppCompatTextView) titleTextView;
        this.emptyView = (LinearLayoutCompat) emptyView;
    }

    public static FileListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back outside any view
        // hierarchy until the caller places it.
        View root = inflater.inflate(R.layout.activity_file_list, null, false);
        // The id order must match the constructor's parameter order: views[0] becomes recyclerView
        // and views[5] becomes emptyView. Reordering this array swaps fields or fails in the
        // casts.
        int[] ids = {R.id.recyclerView, R.id.backButton, R.id.searchButton, R.id.searchEditText,
                R.id.titleTextView, R.id.emptyView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = c_2.f(root, ids[i]);
            // An absent id stops inflation with a NullPointerException naming the resource,
            // instead of leaving a null field for later.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FileListBinding(root, views[0], views[1], views[2], views[3], views[4], views[5]);
    }
}
