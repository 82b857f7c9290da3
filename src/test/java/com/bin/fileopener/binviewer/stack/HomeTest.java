/*
 * Drives the home screen under Robolectric, always reaching it through Launcher.startUntil so the
 * launcher's own start path runs first. It then clicks views and checks the intents, dialogs,
 * toasts and shared preferences that follow. The helpers share the work: home() starts and idles,
 * next() idles the main looper before popping the next started intent, chosen() unwraps a chooser,
 * and photoSheet() with answerPermissions() replays the images card's permission request from what
 * the test granted or denied. Each next() call consumes one recorded intent, so clicks and next()
 * calls must stay paired in order.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bin.fileopener.binviewer.stack.activites.AsciiCodesActivity;
import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 (home), 3 (photo to viewer), 16 (drawer), 17 (back on home) and 18 (ads), from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store deep link that the rate actions must open while some activity accepts it.
     */
    private static final String MARKET = "market://details?id=com.bin.fileopener.binviewer.stack";
    /**
     * Web form of the same store page, used as the rate fallback and expected inside the share
     * text.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.bin.fileopener.binviewer.stack";

    @Test
    public void nativeAdSlotKeepsItsPlaceholderAndCardOpensItsScreenAfterTheAd() throws Exception {
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.my_template).getVisibility());
        assertTrue(home.findViewById(R.id.ad_title).isShown());
        // next() idles the looper before reading, so a start the card posts after its ad step is
        // still caught.
        home.findViewById(R.id.ascii_card).performClick();
        assertEquals(AsciiCodesActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void reviewIsRequestedFromTheThirdLaunchOn() throws Exception {
        SharedPreferences prefs = prefs();
        // Seeding a count of 2 makes this start the third, so the count must read 3 and the shown
        // flag must be set.
        prefs.edit().putInt(string(R.string.key_launch_count), 2).commit();
        home();
        assertEquals(3, prefs.getInt(string(R.string.key_launch_count), 0));
        assertTrue(prefs.getBoolean(string(R.string.key_review_shown), false));

        // Editor.clear() is applied before the puts of the same edit whatever their order, so this
        // wipes the flag from the first half and leaves a count of 1; the next start makes it 2,
        // below the threshold, and the flag must stay false.
        prefs.edit().clear().putInt(string(R.string.key_launch_count), 1).commit();
        home();
        assertEquals(2, prefs.getInt(string(R.string.key_launch_count), 0));
        assertFalse(prefs.getBoolean(string(R.string.key_review_shown), false));
    }

    @Test
    public void drawerHeaderItemsCloseTheDrawerAndFireTheirIntents() throws Exception {
        MainActivity home = home();
        View nav = home.findViewById(R.id.nav_view);
        assertEquals("Version 1.0", ((TextView) nav.findViewById(R.id.version)).getText().toString());
        // Opening the drawer makes nav shown; only the rate click is checked for closing it again,
        // the other items only by the intent they start.
        home.findViewById(R.id.drawer_icon).performClick();
        assertTrue(nav.isShown());
        home.findViewById(R.id.rate_app).performClick();
        assertFalse(nav.isShown());
        // By default Robolectric does not check that an activity exists for a started intent, so
        // the market link is accepted here.
        assertEquals(MARKET, next(home).getDataString());
        home.findViewById(R.id.more_apps).performClick();
        assertTrue(next(home).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        home.findViewById(R.id.share_apps).performClick();
        // Share and contact go through a chooser; chosen() asserts the wrapper and hands back the
        // inner intent.
        Intent share = chosen(next(home));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application\n\n" + STORE_PAGE));
        home.findViewById(R.id.contact_us).performClick();
        Intent mail = chosen(next(home));
        // The mail intent is pinned to one package and carries one fixed recipient.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("contact@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        home.findViewById(R.id.settings).performClick();
        assertTrue(next(home).getDataString().startsWith("https://"));
        home.findViewById(R.id.setLanguage).performClick();
        // The language item opens a dialog holding the language list rather than starting an
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.language_list).isShown());

        // Without a store app the rate item falls back to the store's web page.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, an intent starts only if the package manager resolves it;
        // nothing resolves the market link, so rate must fall back, and the browser ResolveInfo
        // registered for the exact web URL lets that fallback start.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        home.findViewById(R.id.rate_app).performClick();
        assertEquals(STORE_PAGE, next(home).getDataString());
    }

    @Test
    public void backShowsRateDialogWhoseButtonsRateOrExit() throws Exception {
        MainActivity home = home();
        // Back does not finish home at once; it shows a dialog and home stays alive.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.tv_rate_now).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MARKET, next(home).getDataString());

        // A second back builds a new dialog, so the latest one is fetched again; its close button
        // must dismiss it and finish home.
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void deniedPhotoPermissionShowsDialogWhoseButtonOpensAppSettings() throws Exception {
        MainActivity home = home();
        // Images granted and camera denied give answerPermissions one denial, which must lead to
        // the settings dialog rather than the photo sheet holding select_photo.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(home.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.images_card).performClick();
        answerPermissions(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(dialog.findViewById(R.id.select_photo));
        dialog.findViewById(R.id.tv_view_settings).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = next(home);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app's details page through a package: URI.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void grantedPhotoSheetOpensTheViewerOnAPickedOrCapturedImage() throws Exception {
        MainActivity home = home();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // Extra key under which the viewer reads the path of the file to open.
        String key = home.getString(R.string.key_file_to_open);

        // Gallery: the picked file's path reaches the viewer.
        Dialog sheet = photoSheet(home);
        sheet.findViewById(R.id.select_photo).performClick();
        assertFalse(sheet.isShowing());
        // The pick is started for a result; receiveResult below hands the answer back with the
        // same intent so the shadow can match it to this request.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File image = new File(home.getExternalFilesDir(null), "picked.jpg");
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // A file URI as the result data: the path the viewer receives must equal image.getPath().
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent viewer = next(home);
        assertEquals(BinViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(image.getPath(), viewer.getStringExtra(key));
        // Launcher.start builds the viewer from that intent, so the title check covers the
        // receiving side as well.
        assertEquals("picked.jpg", Launcher.start(viewer).getActionBar().getTitle().toString());

        // Camera: the app's provider URI is written by the camera, then the viewer opens that file.
        photoSheet(home).findViewById(R.id.click_photo).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        // The camera is handed an output URI from the app's own provider; the test plays the
        // camera by writing five bytes through the content resolver.
        Uri output = capture.intent.getParcelableExtra("output");
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());
        try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        // The camera result carries no data intent, so home must reopen the file behind its own
        // output URI.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        File photo = new File(next(home).getStringExtra(key));
        // The five written bytes must land in CameraContentDemo.jpg under a folder named by
        // app_name inside the external files dir.
        assertEquals(new File(new File(home.getExternalFilesDir(null), home.getString(R.string.app_name)), "CameraContentDemo.jpg"), photo);
        assertEquals(5, photo.length());

        // No gallery app: a toast says so.
        shadowOf(home.getApplication()).checkActivities(true);
        photoSheet(home).findViewById(R.id.select_photo).performClick();
        assertEquals(home.getString(R.string.select_proper_app), ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity home() throws Exception {
        MainActivity home = (MainActivity) Launcher.startUntil(MainActivity.class);
        // Idling runs the work startup posts to the main looper, such as the launch count update,
        // before any assertion.
        idle();
        return home;
    }

    /** Images card, the permission request answered from what the app holds, the sheet it shows. */
    private static Dialog photoSheet(MainActivity home) {
        home.findViewById(R.id.images_card).performClick();
        answerPermissions(home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // click_photo marks the real photo sheet, as opposed to the settings dialog of the denied
        // case.
        assertNotNull(sheet.findViewById(R.id.click_photo));
        return sheet;
    }

    private static void answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must use code 1 and ask for images then camera in that order, because
        // results are built by position.
        assertEquals(1, request.requestCode);
        String[] asked = request.requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA), Arrays.asList(asked));
        // Each result is what checkSelfPermission reports now, so the shadow grant and deny calls
        // made before the click decide the answer.
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            results[i] = activity.checkSelfPermission(asked[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Intent next(Activity activity) {
        // Idle first so starts the activity posts are recorded; getNextStartedActivity pops one
        // intent and gives null when none is left.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // Read through the application context under shared_preference, the same file the
        // activities write to.
        return RuntimeEnvironment.getApplication().getSharedPreferences(string(R.string.shared_preference), Context.MODE_PRIVATE);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
