/*
 * Robolectric tests for the document lists opened from home's documents sheet, and for the
 * recent-files list. Before each test, two PDFs are written under the app's external files dir and
 * a fake MediaStore provider is registered. That provider records the MIME type of every query and
 * answers only application/pdf with those PDFs. Helpers open a list through home and wait for its
 * progress dialog to close, then read rows from the first child of the recyclerView view.
 * All-files access is set through the app op, which decides whether home opens the sheet or sends
 * the user to Settings.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.FileViwerFromRecentActivity;
import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class FileListsTest {
    /**
     * Static because Robolectric creates the provider itself, so the provider and the tests share
     * it. It is cleared before each test and again per card.
     */
    static final List<String> asked = new ArrayList<>();
    static File report, notes;

    /** MediaStore as the list queries it: the two PDFs for the PDF MIME type, nothing for others. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            // args[0] is taken as the MIME type, so a query without selection args would throw
            // here.
            asked.add(args[0]);
            MatrixCursor c = new MatrixCursor(cols);
            if ("application/pdf".equals(args[0])) {
                // Values fill the projected columns by position: path first, then display name.
                c.addRow(new Object[] {report.getPath(), report.getName()});
                c.addRow(new Object[] {notes.getPath(), notes.getName()});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void files() throws Exception {
        asked.clear();
        ShadowEnvironment.addExternalDir("emulated-0"); // the device's shared storage volume
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("docs");
        report = write(new File(dir, "Report.pdf"));
        notes = write(new File(dir, "notes.pdf"));
        // Registering under the "media" authority routes MediaStore queries to this provider.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static File write(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(f.getName().getBytes()); }
        return f;
    }

    /**
     * The cut-off for waits, 15 s from now.
     */
    static long deadline() { return System.currentTimeMillis() + 15000; }

    /** All-files access as Settings sets it: the app op the code checks, allowed or refused. */
    static void allFilesAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The mode is set for this app's uid and package. MODE_ERRORED makes home's documents card
        // open the Settings screen instead of the sheet.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    static MainActivity home() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        return (MainActivity) Launcher.startUntil(MainActivity.class);
    }

    /** Home: documents card, then the sheet's card; the list the app starts, once its scan is done. */
    static GetAllFilesListActivity openList(MainActivity home, int card) throws Exception {
        // The sheet has to close once a card is tapped; the list's scan is then awaited through
        // its progress dialog.
        home.findViewById(R.id.documents_card).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(card).performClick();
        assertFalse(sheet.isShowing());
        GetAllFilesListActivity list = (GetAllFilesListActivity) Launcher.start(Launcher.waitForNextStarted(home, deadline()));
        waitLoaded(list.progressDialog);
        return list;
    }

    static void waitLoaded(Dialog progress) throws Exception {
        // Polls every 20 ms, idling the main looper so the scan's results are posted, until the
        // dialog closes or 15 s pass. On timeout the assertion below fails.
        for (long end = deadline(); progress.isShowing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
    }

    static ViewGroup rows(Activity a) { return (ViewGroup) ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0); }

    static String name(Activity a, int row) { return ((TextView) rows(a).getChildAt(row).findViewById(R.id.itemName)).getText().toString(); }

    static int shown(Activity a, int id) { return a.findViewById(id).getVisibility(); }

    static void search(Activity a, String text) { ((TextView) a.findViewById(R.id.searchEditText)).setText(text); }

    /** Badge, the row menu's delete, the confirm button. */
    static void deleteRow(Activity a, int row) {
        // The badge's popup holds only the delete item. Its listener is called directly with that
        // item, and the confirm dialog's positive button then does the delete.
        rows(a).getChildAt(row).findViewById(R.id.itemBadge).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(1, popup.getMenu().size());
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete_file)));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void pdfCardListsPdfFilesFromMediaStore() throws Exception {
        // With access refused, the documents card starts the all-files access Settings screen with
        // this package in its data.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity home = (MainActivity) Launcher.startUntil(MainActivity.class);
        home.findViewById(R.id.documents_card).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals(home.getPackageName(), settings.getData().getSchemeSpecificPart());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        GetAllFilesListActivity list = openList(home, R.id.card_view_pdf);
        // Exactly one MediaStore query, for application/pdf.
        assertEquals(Arrays.asList("application/pdf"), asked);
        assertEquals("PDF Files", ((TextView) list.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(2, rows(list).getChildCount());
        // Rows keep the order the provider returned them in.
        assertEquals("Report.pdf", name(list, 0));
        assertEquals("notes.pdf", name(list, 1));
        assertEquals(View.GONE, shown(list, R.id.emptyView));
    }

    /**
     * Search hides the title and filters case-insensitively, so "NOTE" matches notes.pdf. Closing
     * search shows the full list again.
     */
    @Test
    public void searchTogglesFiltersIgnoringCaseAndBackCloses() throws Exception {
        GetAllFilesListActivity list = openList(home(), R.id.card_view_pdf);
        list.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, shown(list, R.id.searchEditText));
        assertEquals(View.GONE, shown(list, R.id.titleTextView));
        search(list, "NOTE");
        assertEquals(1, rows(list).getChildCount());
        assertEquals("notes.pdf", name(list, 0));
        search(list, "");
        assertEquals(2, rows(list).getChildCount());
        search(list, "zzz");
        assertEquals(0, rows(list).getChildCount());
        list.findViewById(R.id.searchButton).performClick();
        assertEquals(View.GONE, shown(list, R.id.searchEditText));
        assertEquals(View.VISIBLE, shown(list, R.id.titleTextView));
        assertEquals(2, rows(list).getChildCount());
        list.findViewById(R.id.backButton).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowTapOpensViewerOnThatFile() throws Exception {
        GetAllFilesListActivity list = openList(home(), R.id.card_view_pdf);
        rows(list).getChildAt(1).performClick();
        Intent viewer = Launcher.waitForNextStarted(list, deadline());
        assertEquals(BinViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(notes.getPath(), viewer.getStringExtra(list.getString(R.string.key_file_to_open)));
    }

    /**
     * Deleting while filtered removes the file from disk and its row. The empty view follows the
     * filtered list, and closing search shows the remaining file.
     */
    @Test
    public void rowMenuDeletesFileAndRow() throws Exception {
        GetAllFilesListActivity list = openList(home(), R.id.card_view_pdf);
        list.findViewById(R.id.searchButton).performClick();
        search(list, "rep");
        deleteRow(list, 0);
        assertFalse(report.exists());
        assertTrue(notes.exists());
        assertEquals(0, rows(list).getChildCount());
        assertEquals(View.VISIBLE, shown(list, R.id.emptyView));
        list.findViewById(R.id.searchButton).performClick();
        assertEquals(1, rows(list).getChildCount());
        assertEquals("notes.pdf", name(list, 0));
    }

    /**
     * Each card queries MediaStore once per extension, in the listed order, with MIME types taken
     * from MimeTypeMap. Other cards list nothing because the fake only answers PDFs. The BIN card
     * queries nothing and walks external storage instead: it finds firmware.BIN in a nested folder
     * despite the upper-case extension, and skips readme.txt.
     */
    @Test
    public void eachCardQueriesTheMimeTypesOfItsTypeAndBinWalksStorage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "a/b/firmware.BIN"));
        write(new File(root, "a/readme.txt"));
        MainActivity home = home();
        Object[][] cards = {
            {R.id.card_view_doc, "Word", new String[] {"docx", "doc"}},
            {R.id.card_view_xlsx, "Excel", new String[] {"xlsx", "xls"}},
            {R.id.card_view_ppt, "PPT", new String[] {"pptx", "ppt"}},
            {R.id.card_view_txt, "TXT", new String[] {"txt"}},
            {R.id.card_view_csv, "CSV", new String[] {"csv"}},
            {R.id.card_view_mtd, "XML", new String[] {"xml"}},
            {R.id.card_view_jpg, "HTML", new String[] {"html"}},
            {R.id.card_view_bin, "BIN", new String[] {}},
        };
        for (Object[] card : cards) {
            asked.clear();
            GetAllFilesListActivity list = openList(home, (Integer) card[0]);
            assertEquals(card[1] + " Files", ((TextView) list.findViewById(R.id.titleTextView)).getText().toString());
            List<String> mimes = new ArrayList<>();
            for (String ext : (String[]) card[2]) {
                mimes.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
            }
            // The card name is the failure message, so a mismatch names the card.
            assertEquals((String) card[1], mimes, asked);
            boolean bin = "BIN".equals(card[1]);
            assertEquals(bin ? 1 : 0, rows(list).getChildCount());
            assertEquals(bin ? View.GONE : View.VISIBLE, shown(list, R.id.emptyView));
            if (bin) {
                assertEquals("firmware.BIN", name(list, 0));
            }
        }
    }

    @Test
    public void recentFilesListsExportsNewestFirstOpensAndDeletes() throws Exception {
        // Recent files are read from the BinViewerPdf folder under the app's external files dir.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "BinViewerPdf");
        File old = write(new File(dir, "old.pdf"));
        // The two files get far-apart modified times, so newest-first order is unambiguous.
        old.setLastModified(1_000_000_000_000L);
        File recent = write(new File(dir, "new.pdf"));
        recent.setLastModified(1_700_000_000_000L);
        MainActivity home = home();
        home.findViewById(R.id.recent_icon).performClick();
        RecentFiles list = (RecentFiles) Launcher.start(Launcher.waitForNextStarted(home, deadline()));
        waitLoaded(list.progressDialog);
        assertEquals("Recent Files", ((TextView) list.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("new.pdf", name(list, 0));
        assertEquals("old.pdf", name(list, 1));

        rows(list).getChildAt(1).performClick();
        Intent open = Launcher.waitForNextStarted(list, deadline());
        assertEquals(FileViwerFromRecentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(old.getAbsolutePath(), open.getStringExtra(list.getString(R.string.key_file_to_open)));
        // The viewer shows the file name as its action bar title.
        assertEquals("old.pdf", Launcher.start(open).getActionBar().getTitle().toString());

        deleteRow(list, 0);
        assertFalse(recent.exists());
        assertEquals(1, rows(list).getChildCount());
        assertEquals("old.pdf", name(list, 0));
        assertEquals(View.GONE, shown(list, R.id.emptyView));
        // Removing the last row shows the empty view, and the folder on disk ends up empty.
        deleteRow(list, 0);
        assertEquals(View.VISIBLE, shown(list, R.id.emptyView));
        assertEquals(0, dir.listFiles().length);
    }
}
