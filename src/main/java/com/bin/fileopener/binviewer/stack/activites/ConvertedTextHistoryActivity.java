/*
 * Builds a list screen: an adapter over historyItems, a swipe helper and a background load. The
 * load runs as a DispatchTask on a single-thread executor with a main-looper Handler, and shutdown
 * lets that thread end once the task is done. Touch events reach the swipe helper first and the
 * views only when it declines them.
 */
package com.bin.fileopener.binviewer.stack.activites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.fileopener.binviewer.stack.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.LanguageAdapter;
import app.listeners.ConvertedTextClickListener;
import app.listeners.HistoryActivityHolder;
import app.runner.BaseActivity;
import app.runner.DispatchTask;
import database.DbHelper;
import swipe.SwipeHelper;

/**
 * The saved conversions, newest first. A tap returns the row to the converter; a swipe to the right
 * removes it, with Undo.
 */
public class ConvertedTextHistoryActivity extends BaseActivity {
    /**
     * Raw list given to the adapter by reference, not copied; it starts empty.
     */
    public final ArrayList historyItems = new ArrayList();
    public RecyclerView.Adapter adapter;
    public DbHelper databaseHandler;
    public SwipeHelper swipeHelper;
    private Binding binding;

    /** View binding of layout activity_converted_text_history. */
    public static final class Binding {
        public final View root;
        public final View backButton;
        public final RecyclerView recyclerView;
        public final View emptyView;

        Binding(View root) {
            this.root = root;
            this.backButton = root.findViewById(R.id.historyBackButton);
            this.recyclerView = root.findViewById(R.id.historyList);
            this.emptyView = root.findViewById(R.id.historyEmptyView);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout params are ignored and
        // setContentView supplies them.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_converted_text_history, null, false));
        setContentView(binding.root);
        databaseHandler = new DbHelper(this);
        LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.activity = this;
        languageAdapter.items = historyItems;
        adapter = languageAdapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ConvertedTextClickListener(0, this));
        swipeHelper = new SwipeHelper(new HistoryActivityHolder(this));
        swipeHelper.attachToRecyclerView(binding.recyclerView);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler is bound to the main looper, so work posted through it runs on the UI
        // thread.
        executor.execute(new DispatchTask(this, 5, new Handler(Looper.getMainLooper())));
        // Shutdown does not cancel the submitted task; it only refuses new ones.
        executor.shutdown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A true from the swipe helper consumes the event before any child view sees it.
        return swipeHelper.onTouchEvent(event) || super.dispatchTouchEvent(event);
    }
}
