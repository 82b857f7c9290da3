/*
 * Robolectric tests that drive the converter opened from home's ASCII card and its history screen.
 * Each test starts through openConverter. Helpers set the input, press convert and idle the main
 * looper, so that output and toasts are final before asserting. Stored rows are read straight from
 * the database through DbHelper in _id order. The history list is awaited by polling because its
 * rows load in the background, and the swipe test advances the looper clock so the undo window can
 * expire.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.fileopener.binviewer.stack.activites.ConversionActivity;
import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import database.DbHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 (text/ASCII/binary/hex converter) and 14 (its history), from home's ASCII card. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Covers each output format in both directions: swap reverses the direction, and picking an
     * output card sets input back to Text. Binary output ends each byte with a space, e.g. "Hi"
     * gives "01001000 01101001 ", while decoding accepts the text without it. Hex has no
     * separators, so "a\tb" gives 61, 09, 62 run together.
     */
    @Test
    public void convertsTextToAsciiBinaryHexAndBackStoringEachRow() throws Exception {
        Activity a = openConverter();
        assertEquals("Text", text(a, R.id.inputFormatView));
        assertEquals("ASCII", text(a, R.id.outputFormatView));
        assertEquals("72 105", convert(a, "Hi"));
        click(a, R.id.swapButton);
        assertEquals("ASCII", text(a, R.id.inputFormatView));
        assertEquals("Hi", convert(a, "72 105"));
        pickOutput(a, R.id.output_binary_card);
        assertEquals("Text", text(a, R.id.inputFormatView));
        assertEquals("Binary", text(a, R.id.outputFormatView));
        assertEquals("01001000 01101001 ", convert(a, "Hi"));
        click(a, R.id.swapButton);
        assertEquals("Hi", convert(a, "01001000 01101001"));
        pickOutput(a, R.id.output_hex_card);
        assertEquals("4869", convert(a, "Hi"));
        click(a, R.id.swapButton);
        assertEquals("Hi", convert(a, "4869"));
        click(a, R.id.swapButton);
        assertEquals("610962", convert(a, "a\tb"));
        click(a, R.id.swapButton);
        assertEquals("a\tb", convert(a, "610962"));
        // Every successful conversion appends one row of input, output, input format and output
        // format, in the order the conversions ran.
        assertEquals(Arrays.asList("Hi|72 105|Text|ASCII", "72 105|Hi|ASCII|Text",
                "Hi|01001000 01101001|Text|Binary", "01001000 01101001|Hi|Binary|Text",
                "Hi|4869|Text|Hexadecimal", "4869|Hi|Hexadecimal|Text",
                "a\tb|610962|Text|Hexadecimal", "610962|a\tb|Hexadecimal|Text"), rows(a));
    }

    /**
     * Empty input toasts and stores nothing. With empty output, share and clear both toast
     * "Nothing to share" and start no activity. Input that is entirely invalid ("abc" as ASCII)
     * stores nothing, but partly invalid input decodes the valid tokens, toasts and still stores a
     * row. For example, odd-length hex "486" decodes only "48" to "H".
     */
    @Test
    public void emptyAndInvalidInputToastAndStoreOnlyWhatDecoded() throws Exception {
        Activity a = openConverter();
        assertEquals("", convert(a, ""));
        assertEquals("Please enter some input", ShadowToast.getTextOfLatestToast());
        click(a, R.id.shareButton);
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        click(a, R.id.clearButton);
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a, R.id.swapButton);
        assertEquals("", convert(a, "abc"));
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi", convert(a, "72 x 105"));
        assertTrue(ShadowToast.showedToast("Invalid input"));
        pickOutput(a, R.id.output_binary_card);
        click(a, R.id.swapButton);
        assertEquals("H", convert(a, "01001000 2 01101001"));
        assertTrue(ShadowToast.showedToast("Invalid input"));
        pickOutput(a, R.id.output_hex_card);
        click(a, R.id.swapButton);
        assertEquals("H", convert(a, "486"));
        assertTrue(ShadowToast.showedToast("Invalid input"));
        assertEquals(Arrays.asList("72 x 105|Hi|ASCII|Text", "01001000 2 01101001|H|Binary|Text",
                "486|H|Hexadecimal|Text"), rows(a));
    }

    /**
     * copyButton copies the output and copyInputButton the input. shareButton sends the output and
     * clearButton sends the input, each through a chooser that wraps ACTION_SEND.
     */
    @Test
    public void copyAndShareButtons() throws Exception {
        Activity a = openConverter();
        convert(a, "Hi");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        click(a, R.id.copyButton);
        assertEquals("72 105", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(a, R.id.copyInputButton);
        assertEquals("Hi", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        click(a, R.id.shareButton);
        assertEquals("72 105", sharedText(a));
        click(a, R.id.clearButton);
        assertEquals("Hi", sharedText(a));
    }

    /**
     * pasteButton opens the history for a result, and rows show newest first. A row tap finishes
     * the history with a result, and the converter answers by starting ConversionActivity filled
     * from that row.
     */
    @Test
    public void historyListsNewestFirstAndTapOpensConversion() throws Exception {
        Activity a = openConverter();
        convert(a, "Hi");
        pickOutput(a, R.id.output_hex_card);
        convert(a, "Ok");
        click(a, R.id.pasteButton);
        Intent request = Launcher.waitForNextStarted(a, System.currentTimeMillis() + 10000);
        ConvertedTextHistoryActivity h = (ConvertedTextHistoryActivity) Launcher.start(request);
        assertEquals(Arrays.asList("Ok", "Hi"), titles(h, 2));
        row(h, 0).performClick();
        assertTrue(h.isFinishing());
        // Robolectric does not carry the result between activities by itself, so it is handed to
        // the converter explicitly.
        shadowOf(a).receiveResult(request, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());
        Activity c = Launcher.start(Launcher.waitForNextStarted(a, System.currentTimeMillis() + 10000));
        assertTrue(c instanceof ConversionActivity);
        assertEquals("Text", text(c, R.id.conversionInputFormat));
        assertEquals("Ok", text(c, R.id.conversionInputText));
        assertEquals("Hexadecimal", text(c, R.id.conversionOutputFormat));
        assertEquals("4f6b", text(c, R.id.conversionOutputText));
    }

    /**
     * A swipe hides the row at once and shows an Undo button, while the table keeps all three
     * rows. Undo restores the row in place. A swipe left alone deletes its row from the table only
     * after the 4-second idle.
     */
    @Test
    public void historySwipeUndoRestoresAndSwipeAloneDeletesRow() throws Exception {
        Activity a = openConverter();
        convert(a, "Hi");
        convert(a, "Ok");
        convert(a, "Yo");
        click(a, R.id.pasteButton);
        ConvertedTextHistoryActivity h = (ConvertedTextHistoryActivity)
                Launcher.start(Launcher.waitForNextStarted(a, System.currentTimeMillis() + 10000));
        assertEquals(Arrays.asList("Yo", "Ok", "Hi"), titles(h, 3));
        drag(h, 0);
        assertEquals(Arrays.asList("Ok", "Hi"), titles(h, 2));
        Button undo = undoButton(h.getWindow().getDecorView());
        assertNotNull(undo);
        undo.performClick();
        idle();
        assertEquals(Arrays.asList("Yo", "Ok", "Hi"), titles(h, 3));
        // Letting the window pass after an undo proves the undone swipe deletes nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(3, rows(h).size());
        drag(h, 1);
        assertEquals(Arrays.asList("Yo", "Hi"), titles(h, 2));
        assertEquals(3, rows(h).size());
        // The pending delete has now run: "Ok" is gone and the other rows keep their _id order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("Hi|72 105|Text|ASCII", "Yo|89 111|Text|ASCII"), rows(h));
    }

    /**
     * Dropping the table makes the history's load fail, and the screen is expected to still show
     * its empty view with zero items.
     */
    @Test
    public void historyWithoutItsTableShowsTheEmptyList() throws Exception {
        Activity a = openConverter();
        DbHelper db = new DbHelper(a);
        db.getWritableDatabase().execSQL("DROP TABLE _table");
        db.close();
        click(a, R.id.pasteButton);
        ConvertedTextHistoryActivity h = (ConvertedTextHistoryActivity)
                Launcher.start(Launcher.waitForNextStarted(a, System.currentTimeMillis() + 10000));
        View empty = h.getBinding().emptyView;
        // Polls up to 250 times 20 ms, about 5 s, idling the looper each time because the load
        // finishes off the main thread.
        for (int i = 0; i < 250 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, h.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * Waits up to 10 s for the intent the ASCII card starts, then starts that activity.
     */
    private static Activity openConverter() throws Exception {
        Activity home = Launcher.startUntil(MainActivity.class);
        home.findViewById(R.id.ascii_card).performClick();
        return Launcher.start(Launcher.waitForNextStarted(home, System.currentTimeMillis() + 10000));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click runs work the click posted, so assertions see its effects.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Toasts are reset first so the latest-toast check sees only this conversion. The result is
     * whatever output text shows afterwards, "" when nothing was produced.
     */
    private static String convert(Activity a, String input) {
        ShadowToast.reset();
        ((TextView) a.findViewById(R.id.inputText)).setText(input);
        click(a, R.id.convertButton);
        return text(a, R.id.outputText);
    }

    /**
     * The format cards belong to the dialog the output format view opens, not to the activity, so
     * they are found through the latest dialog.
     */
    private static void pickOutput(Activity a, int card) {
        click(a, R.id.outputFormatView);
        ShadowDialog.getLatestDialog().findViewById(card).performClick();
        idle();
    }

    /**
     * Consumes the next started intent, so each share has to be read before anything else starts
     * an activity.
     */
    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Opens its own DbHelper and closes it after reading. Each row is joined with "|" in _id
     * order, which is insertion order.
     */
    private static List<String> rows(Context context) {
        List<String> out = new ArrayList<>();
        DbHelper db = new DbHelper(context);
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT _inputtext, _outputtext, inputFormat, outputFormat FROM _table ORDER BY _id", null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
            }
        }
        db.close();
        return out;
    }

    private static View row(ConvertedTextHistoryActivity h, int position) {
        return h.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows' input texts as shown, once the background load has shown n rows. */
    private static List<String> titles(ConvertedTextHistoryActivity h, int n) throws InterruptedException {
        // Polls up to about 5 s for n items, then idles once more so rows are bound before reading
        // option_title. If n is never reached, the current rows are returned and the caller's
        // assertion fails.
        RecyclerView list = h.getBinding().recyclerView;
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() != n; i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(h, i).findViewById(R.id.option_title)).getText().toString());
        }
        return out;
    }

    /** A finger drag to the right across most of the row. */
    private static void drag(ConvertedTextHistoryActivity h, int position) {
        // Ten moves of width/12 each carry the touch from 10 px inside the left edge across about
        // five sixths of the row. The 500 ms idle lets the swipe settle.
        View v = row(h, position);
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        float x = loc[0] + 10;
        float y = loc[1] + v.getHeight() / 2f;
        float step = v.getWidth() / 12f;
        long t = SystemClock.uptimeMillis();
        h.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            h.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * step, y, 0));
        }
        h.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 10 * step, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search of the view tree for a shown Button whose text is exactly "Undo"; null
     * when there is none.
     */
    private static Button undoButton(View v) {
        if (v instanceof Button && v.isShown() && "Undo".contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = undoButton(((ViewGroup) v).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
