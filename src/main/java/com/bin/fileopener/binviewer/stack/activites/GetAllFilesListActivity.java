/*
 * Activity that lists entries in a vertical RecyclerView and titles the screen with a type string
 * taken from the launching intent. onCreate applies the saved language, inflates the layout and
 * wires the adapter to the shared files list. It then shows a progress dialog and runs a
 * DispatchTask on a one-off background thread, handing it a main-looper Handler. A new AdManager
 * is made on each resume with this activity as its key listener. When onKeyReceived fires, it
 * starts nextIntent if one has been set.
 */
package com.bin.fileopener.binviewer.stack.activites;

import ads.AdManager;
import ads.KeyListener;

import android.app.Dialog;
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SearchTextWatcher;
import app.listeners.ToolbarClickListener;

import app.runner.BaseActivity;
import app.runner.DispatchTask;

import databinding.FileListBinding;

import adapters.FileAdapter;

import callbacks.KeyReceiver;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GetAllFilesListActivity extends BaseActivity implements KeyReceiver, KeyListener {

    public FileListBinding binding;
    /**
     * Stays empty if the extras lookup below throws, so the title is never built from null.
     */
    public String fileType = "";
    /**
     * The same list object is handed to FileAdapter in onCreate, and final keeps that reference
     * fixed.
     */
    public final ArrayList files = new ArrayList();
    public AdManager fileScanner;
    public FileAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Null until assigned elsewhere; while null, a received key is only logged.
     */
    public Intent nextIntent;
    @Override
    public final void onKeyReceived(String keyName) {
        Log.e("***Key", "Key is " + keyName);
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is set before inflating so the layout and later getString calls resolve in
        // the saved language; "en" is used when none is stored.
        SharedPreferences sharedPref = getSharedPreferences(getString(2131820785), Context.MODE_PRIVATE);
        String lang = sharedPref.getString(getString(2131820840), "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(lang));
        res.updateConfiguration(conf, dm);

        this.binding = FileListBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);

        Context applicationContext = getApplicationContext();
        this.fileScanner = new AdManager(applicationContext, this);

        this.progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(2131820812));
        // getExtras can return null when the activity starts without extras; the exception is
        // caught, leaving fileType as "" and the title unset.
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // file type passed by the caller under the "file_type" key
            String string = bundle.getString(getString(2131820658), "");
            this.fileType = string;
            // The title is fileType followed by a fixed suffix string, for example a type "PDF"
            // plus that suffix.
            getBinding().titleTextView.setText(this.fileType + getString(2131820659));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.adapter = new FileAdapter(this, this.files, this);
        RecyclerView recyclerView = getBinding().recyclerView;
        FileAdapter fileAdapter = this.adapter;
        recyclerView.setAdapter(fileAdapter);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The dialog is shown before the task is queued so it is visible while the background work
        // runs.
        Dialog dialog = this.progressDialog;
        dialog.show();
        newSingleThreadExecutor.execute(new DispatchTask(this, 6, handler));
        // The thread ends once the queued task is done.
        newSingleThreadExecutor.shutdown();
        // The second argument picks which toolbar action each listener performs.
        getBinding().backButton.setOnClickListener(new ToolbarClickListener(this, 0));
        getBinding().searchButton.setOnClickListener(new ToolbarClickListener(this, 1));
        getBinding().searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context applicationContext = getApplicationContext();
        // Replaces the instance built in onCreate and points its keyListener at this activity so
        // onKeyReceived is reached.
        this.fileScanner = new AdManager(applicationContext, this);
        this.fileScanner.keyListener = this;
    }

    public final FileListBinding getBinding() {
        return this.binding;
    }
}
