/*
 * Checks the language picker end to end: pick() opens the sheet from home and taps one row, then
 * the test reads the saved code, follows the restart intent and checks the new home's locale and
 * text. The second test seeds the code straight into preferences and checks that the viewer
 * applies it, so both screens read the same saved value.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /** Opens the language sheet on home and taps the row at the given position (the order MainClickHandler adds them). */
    private static void pick(Activity home, int position) {
        home.findViewById(R.id.language_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.language_list);
        // The list must hold 28 rows; position 3 is the row the tests expect to save as de.
        assertEquals(28, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the position must
        // lie among the rows visible after the first layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickSavesTheCodeAndHomeReopensInThatLanguage() throws Exception {
        Activity home = Launcher.startUntil(MainActivity.class);
        pick(home, 3);
        assertEquals("de", home.getSharedPreferences(home.getString(R.string.shared_preference), Context.MODE_PRIVATE)
                .getString(home.getString(R.string.save_them_mode), null));
        // The restart may be posted, so this polls the looper for up to five seconds of real time.
        Intent next = Launcher.waitForNextStarted(home, System.currentTimeMillis() + 5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity german = Launcher.start(next);
        assertEquals("de", german.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The first child of documents_card is its label; German text there shows the restarted
        // home loaded the new resources.
        TextView documents = (TextView) ((ViewGroup) german.findViewById(R.id.documents_card)).getChildAt(0);
        assertEquals("Dokumente", documents.getText().toString());

        // The same language again only says so.
        ShadowToast.reset();
        // Picking the saved language again must only toast, already in German, and start nothing.
        pick(german, 3);
        assertEquals("Diese Sprache ist bereits ausgewählt", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(german).getNextStartedActivity());
    }

    @Test
    public void viewerReadsTheLanguageThePickerSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes fr under save_them_mode without the picker, so only the viewer's reading of it is
        // under test.
        context.getSharedPreferences(context.getString(R.string.shared_preference), Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.save_them_mode), "fr").commit();
        File file = new File(context.getFilesDir(), "a.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Activity viewer = Launcher.start(new Intent(context, BinViewerActivity.class)
                .putExtra(context.getString(R.string.key_file_to_open), file.getPath()));
        assertEquals("fr", viewer.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
