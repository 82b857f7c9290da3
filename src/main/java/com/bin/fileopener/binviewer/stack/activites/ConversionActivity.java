/*
 * Displays four string extras from the launching intent in fixed text views and offers an up arrow
 * that closes the screen.
 */
package com.bin.fileopener.binviewer.stack.activites;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.bin.fileopener.binviewer.stack.R;

import app.runner.BaseActivity;

/**
 * One saved conversion: its input and output with their formats, as sent by the converter.
 */
public class ConversionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        setTitle(R.string.conversion_title);
        ((TextView) findViewById(R.id.conversionInputFormat)).setText(getIntent().getStringExtra("inputFormat"));
        ((TextView) findViewById(R.id.conversionInputText)).setText(getIntent().getStringExtra("inputText"));
        ((TextView) findViewById(R.id.conversionOutputFormat)).setText(getIntent().getStringExtra("outputFormat"));
        ((TextView) findViewById(R.id.conversionOutputText)).setText(getIntent().getStringExtra("outputText"));
        // getActionBar is the framework bar, which may be null in an AppCompat activity; the check
        // keeps onCreate from failing then.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes, returning to whichever screen started this one; other items
        // go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
