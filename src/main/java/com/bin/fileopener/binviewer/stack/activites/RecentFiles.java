/*
 * Shows a searchable list of recent files. onCreate applies the saved language, inflates
 * FileListBinding and hands the files list to a FileAdapter. It then shows a progress dialog and
 * runs DispatchTask index 7 on a one-thread executor with a main-looper Handler. Back, search and
 * typing go to RecentFilesClickHandler 0 and 1 and SearchTextWatcher 1. A new AdManager is made on
 * each resume with this activity as keyListener, and onKeyReceived starts nextIntent when one is
 * set.
 */
package com.bin.fileopener.binviewer.stack.activites;

import ads.AdManager;
import ads.KeyListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.fileopener.binviewer.stack.R;
import databinding.FileListBinding;

import app.runner.BaseActivity;
import app.runner.DispatchTask;

import app.listeners.RecentFilesClickHandler;
import app.listeners.SearchTextWatcher;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.FileAdapter;

import callbacks.FileSelectedListener;

public final class RecentFiles extends BaseActivity implements FileSelectedListener, KeyListener {
    public Intent nextIntent;
    public AdManager adManager;
    public ProgressDialog progressDialog;
    public FileAdapter adapter;

    public FileListBinding binding;
    /**
     * Starts empty; this same list object is passed to the FileAdapter in onCreate.
     */
    public final ArrayList files = new ArrayList();

    @Override
    public final void onKeyReceived(String key) {
        Log.e("***Key", "Key is " + key);
        Intent intent = nextIntent;
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(
                getString(
                        R.string.shared_preference
                ),
                Context.MODE_PRIVATE
        );
        String languageCode = prefs.getString(
                getString(R.string.save_them_mode),
                "en"
        );

        assert languageCode != null;
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Set the new language
        Configuration config = resources.getConfiguration();
        // Applied before the layout is inflated, so views and strings read afterwards use the
        // saved code, en when unset.
        config.setLocale(new Locale(languageCode));
        resources.updateConfiguration(config, metrics);

        binding = FileListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        adManager = new AdManager(
                getApplicationContext(),
                this
        );

        // Created here and shown before the task is queued; this method does not dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.searching_files));

        binding.titleTextView.setText(getString(R.string.recent_files));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FileAdapter(
                this,
                files,
                this
        );
        binding.recyclerView.setAdapter(adapter);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            progressDialog.show();

            // DispatchTask receives this activity, index 7 and the main-looper Handler, giving it
            // a way to post back to the UI thread from the executor's thread.
            executor.execute(
                    new DispatchTask(
                            this,
                            7,
                            handler
                    )
            );
            // The thread ends once the queued task is done.
            executor.shutdown();
        binding.backButton.setOnClickListener(new RecentFilesClickHandler(this, 0));
        binding.searchButton.setOnClickListener(new RecentFilesClickHandler(this, 1));
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));
    }

    @Override
    public final void onResume (){
        super.onResume();
        // As on the main screen, each resume swaps in a new AdManager whose keyListener is this
        // activity.
        adManager = new AdManager(
                getApplicationContext(),
                this
        );
        adManager.keyListener = this;
    }

    public final FileListBinding getBinding() {
        return binding;
    }
}
