package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.bin.fileopener.binviewer.stack.R;
import com.bumptech.glide.c_2;

/**
 * View binding of the file-list layout (activity_file_list), shared by the documents list and
 * Recent files. The letter fields and the named fields hold the same views: w the root, x the
 * RecyclerView, z back, C (searchButton) the search toggle, D (searchEditText) the search field,
 * E (titleTextView) the title; emptyView shows when the list is empty.
 */
public final class je {
    public final Object w;
    public final Object x;
    public final Object z;
    public final Object C;
    public final Object D;
    public final Object E;
    public final Object searchButton;
    public final Object searchEditText;
    public final Object titleTextView;
    public final Object emptyView;

    private je(View root, View recyclerView, View backButton, View searchButton, View searchEditText,
               View titleTextView, View emptyView) {
        this.w = root;
        this.x = recyclerView;
        this.z = backButton;
        this.C = this.searchButton = searchButton;
        this.D = this.searchEditText = searchEditText;
        this.E = this.titleTextView = titleTextView;
        this.emptyView = emptyView;
    }

    public static je l(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_file_list, null, false);
        int[] ids = {R.id.recyclerView, R.id.backButton, R.id.searchButton, R.id.searchEditText,
                R.id.titleTextView, R.id.emptyView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = c_2.f(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + root.getResources().getResourceName(ids[i]));
            }
        }
        return new je(root, views[0], views[1], views[2], views[3], views[4], views[5]);
    }
}
