/*
 * Opens files in BinViewerActivity the way the documents list does, with the path under
 * key_file_to_open, and checks rows, offsets and row counts by asking the CodeArea renderer to
 * fill its char buffers. It also drives the code type sheet, share and PDF export from the options
 * menu, and drags the scroller to check that scrolling clamps. Every buffer check follows paint(),
 * which draws the area once at its laid-out size.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;
import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.viewer.blink.CodeRenderer;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Three bytes used as a small file of their own and as the head of every file bytes() builds.
     */
    private static final byte[] HI = {0x48, 0x69, 0x0A};
    private final Context context = RuntimeEnvironment.getApplication();

    /** Writes the file and opens it with the intent the documents list sends (path under key_file_to_open). */
    private BinViewerActivity open(String name, byte[] data) throws Exception {
        File file = new File(context.getFilesDir(), name);
        // With null data no file is written, so a path that does not exist can be opened.
        if (data != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        }
        Intent intent = new Intent(context, BinViewerActivity.class)
                .putExtra(context.getString(R.string.key_file_to_open), file.getAbsolutePath());
        Activity activity = Launcher.start(intent);
        // Idle so the work the viewer posts while loading has run before the test reads anything.
        shadowOf(Looper.getMainLooper()).idle();
        return (BinViewerActivity) activity;
    }

    private static CodeArea paint(BinViewerActivity activity) {
        CodeArea area = (CodeArea) activity.getBinding().codeArea;
        // createBitmap needs a non-zero size, so this relies on Launcher.start having laid the
        // area out.
        area.draw(new Canvas(Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888)));
        return area;
    }

    private static String row(CodeArea area, long row) {
        CodeRenderer r = area.getRenderer();
        // prepareRow fills the shared rowChars buffer for one row; the whole buffer becomes the
        // String, so callers compare with startsWith.
        r.content.prepareRow(row);
        return new String(r.buffers.rowChars);
    }

    private static String offset(CodeArea area, long row) {
        // offsetChars holds the row's start offset in hex with offsetDigits digits, so for 300
        // bytes row 1 reads 010.
        area.prepareOffset(row);
        return new String(area.getRenderer().buffers.offsetChars);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // Polls for up to 20 s of real time; the trailing idle runs once more so work posted after
        // the condition turned true also runs.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The cast wraps every 256 bytes, so index 288 holds 32.
            data[i] = (byte) i;
        }
        // Math.min keeps the copy in bounds for files shorter than three bytes.
        System.arraycopy(HI, 0, data, 0, Math.min(3, size));
        return data;
    }

    @Test
    public void viewerShowsNameOffsetsAndBinaryRows() throws Exception {
        BinViewerActivity activity = open("hi.bin", bytes(300));
        assertEquals("hi.bin", activity.getActionBar().getTitle().toString());
        CodeArea area = paint(activity);
        CodeRenderer r = area.getRenderer();
        String first = row(area, 0);
        // Row 0 starts with the three HI bytes in binary, then data[3] which is 3; past dualOffset
        // the same bytes show as text.
        assertTrue(first, first.startsWith("01001000 01101001 00001010 00000011"));
        assertTrue(first, first.substring(r.scrollRange.dualOffset).startsWith("Hi."));
        // 300 bytes at 16 per row make 18 full rows plus 12 bytes, so 19 rows; the last starts at
        // 18*16=288=0x120, so offsets take three hex digits.
        assertEquals(3, r.offsetDigits);
        assertEquals(19, r.dataState.rowCount);
        assertEquals("010", offset(area, 1));
        assertEquals("120", offset(area, 18));
        // Row 18 starts with the byte at 288, which is (byte)288 = 32, binary 00100000.
        assertTrue(row(area, 18).startsWith("00100000 "));

        // The folder missing does not exist, so loading fails and the viewer toasts
        // msg_unable_to_open.
        open("missing/none.bin", null);
        assertEquals(context.getString(R.string.msg_unable_to_open), ShadowToast.getTextOfLatestToast());
    }

    /** Whether the byte pane, drawn as the screen draws it with its clip, shows any pixel at all. */
    private static boolean paneShowsBytes(CodeArea area) {
        View pane = area.getRenderer().scroller;
        Bitmap bitmap = Bitmap.createBitmap(pane.getWidth(), pane.getHeight(), Bitmap.Config.ARGB_8888);
        pane.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A fully transparent bitmap means nothing was drawn; any non-zero pixel counts as shown.
        return Arrays.stream(pixels).anyMatch(pixel -> pixel != 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeTypeSheetRowsRepaintTheMatrix() throws Exception {
        BinViewerActivity activity = open("hi.bin", HI);
        // Each entry: the sheet view to tap, the label it must show, and how row 0 must begin
        // afterwards, with a trailing space after each byte.
        Object[][] rows = {
            {R.id.tv_hex, R.string.hexadecimal, "48 69 0A "},
            {R.id.tv_binary, R.string.binary, "01001000 01101001 00001010 "},
            {R.id.tv_ascii, R.string.viewer_decimal, "072 105 010 "},
            {R.id.tv_utf_8, R.string.viewer_octal, "110 151 012 "},
        };
        for (Object[] option : rows) {
            assertTrue(shadowOf(activity).clickMenuItem(R.id.change_code_type_menu_option));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            TextView view = sheet.findViewById((Integer) option[0]);
            assertEquals(context.getString((Integer) option[1]), view.getText().toString());
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tap must close the sheet, and after a repaint the clipped byte pane must still
            // draw pixels, not only fill its buffers.
            assertFalse(sheet.isShowing());
            CodeArea area = paint(activity);
            String first = row(area, 0);
            assertTrue(first, first.startsWith((String) option[2]));
            assertTrue(paneShowsBytes(area));
        }
    }

    @Test
    public void shareSendsTheProviderUriAndMimeType() throws Exception {
        BinViewerActivity activity = open("notes.txt", HI);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.icon_share_image));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(context.getPackageName() + ".provider", uri.getAuthority());
        // The read grant flag must be set so the receiving app may open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // ISO-8859-1 maps each byte to one char, so comparing the strings compares the bytes
            // exactly.
            assertEquals(new String(HI, "ISO-8859-1"), new String(in.readAllBytes(), "ISO-8859-1"));
        }
    }

    @Test
    public void pdfExportWritesTheBytesThenOpensRecentFiles() throws Exception {
        BinViewerActivity activity = open("a.b.bin", HI);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.pdf_call_menu_option));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Export runs while the progress dialog shows; success is seen as RecentFiles being
        // started within 20 s, after which the dialog must be gone.
        Intent next = Launcher.waitForNextStarted(activity, System.currentTimeMillis() + 20000);
        assertNotNull(next);
        assertEquals(RecentFiles.class.getName(), next.getComponent().getClassName());
        assertFalse(progress.isShowing());
        assertEquals(context.getString(R.string.viewer_pdf_saved), ShadowToast.getTextOfLatestToast());
        // The PDF keeps the name up to the last dot, so a.b.bin becomes a.b.pdf, inside the folder
        // named by that string resource.
        File pdf = new File(new File(activity.getExternalFilesDir(null), activity.getString(0x7f11005e)), "a.b.pdf");
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        // The page text must hold the bytes in binary, the mode the viewer opens in, as row 0 of
        // the first test shows.
        assertTrue(text, text.contains("01001000 01101001 00001010"));
    }

    @Test
    public void pdfExportFailureToastsAndClosesTheDialog() throws Exception {
        BinViewerActivity activity = open("hi.bin", HI);
        File folder = new File(activity.getExternalFilesDir(null), activity.getString(0x7f11005e));
        // A plain file put where the export folder belongs makes the export fail.
        assertTrue(folder.createNewFile());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.pdf_call_menu_option));
        Dialog progress = ShadowDialog.getLatestDialog();
        String failed = context.getString(0x7f11012d);
        // The failure toast may arrive after background work, so this polls for it.
        idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        // Another second of looper time must bring no late start of RecentFiles, and the blocking
        // file must be left as a file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(folder.isFile());
    }

    @Test
    @Config(qualifiers = "w120dp-h400dp")
    public void offsetWidthRowCountAndScrollClamps() throws Exception {
        CodeArea area = paint(open("sixteen.bin", bytes(16)));
        // 16 bytes give a second row starting at 0x10, so offsets take two digits; 15 bytes fit
        // one row starting at 0, so one digit.
        assertEquals(2, area.getRenderer().offsetDigits);
        assertEquals(2, area.getRenderer().dataState.rowCount);
        assertEquals("10", offset(area, 1));
        area = paint(open("fifteen.bin", bytes(15)));
        assertEquals(1, area.getRenderer().offsetDigits);
        assertEquals(1, area.getRenderer().dataState.rowCount);

        area = paint(open("big.bin", bytes(4096)));
        CodeRenderer r = area.getRenderer();
        // Scroll limits are the content size minus the visible scroller size in each direction.
        int maxX = r.content.getWidth() - r.scroller.getWidth();
        int maxY = r.content.getHeight() - r.scroller.getHeight();
        assertTrue(maxX > 0 && maxY > 0);
        // Forty drags toward the top-left push past the end; the scroll must stop exactly at maxX
        // and maxY.
        for (int i = 0; i < 40; i++) {
            drag(r, r.scroller.getWidth() - 1, r.scroller.getHeight() - 1, 1, 1);
        }
        assertEquals(maxX, r.scroller.getScrollX());
        assertEquals(maxY, r.scroller.getScrollY());
        int rowHeight = r.metrics.rowHeight;
        // The first visible row is the vertical scroll divided by the row height, rounded down.
        assertEquals(maxY / rowHeight, area.getScrollPosition().row);
        for (int i = 0; i < 40; i++) {
            // The same number of drags the other way must stop at zero rather than go negative.
            drag(r, 1, 1, r.scroller.getWidth() - 1, r.scroller.getHeight() - 1);
        }
        assertEquals(0, r.scroller.getScrollX());
        assertEquals(0, r.scroller.getScrollY());
        assertEquals(0, area.getScrollPosition().row);
    }

    /** A slow finger drag (no fling) across the scroller. */
    private static void drag(CodeRenderer r, float fromX, float fromY, float toX, float toY) {
        // Four moves 500 ms apart, each a quarter of the way, then the up 1000 ms after the last;
        // from 1 to 101 the moves land at 26, 51, 76 and 101.
        long t = SystemClock.uptimeMillis();
        r.scroller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            r.scroller.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
        }
        r.scroller.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
