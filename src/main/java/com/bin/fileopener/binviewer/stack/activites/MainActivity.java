/*
 * Runs the home screen. It applies the saved language, binds the drawer layout view by view, and
 * loads a native ad. It wires the home tiles and drawer-header rows to MainClickHandler indexes,
 * then starts an app-update check and, when a condition holds, a review request. Navigation to
 * file lists goes through the ad manager: a method stores nextIntent and asks for an interstitial,
 * and onAdDismissed or onKeyReceived later starts that intent. Permission results are routed by
 * request code to the photo sheet, the file-type sheet, the recent-files screen, or a settings
 * dialog if anything is refused. Back is intercepted to show a rating dialog.
 */
package com.bin.fileopener.binviewer.stack.activites;

import D.f_2;

import databinding.MainBinding;

import ads.AdManager;
import ads.KeyListener;
import ads.SplashCallback;

import handlers.MainThreadTask;

import review.ReviewClient;

import reviewcore.ReviewConnection;

import animation.PlayMode;

import updates.UpdateHandler;

import appupdate.UpdateManager;

import handlers.TaskCompleteHandler;

import common.ContentMainBinding;
import common.MainThreadExecutor;

import execution.CallbackExecutors;
import execution.SuccessListenerEntry;

import queue.ListenerQueue;

import tasks.PendingTask;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bin.fileopener.binviewer.stack.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ME;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.material.navigation.NavigationView;
import com.module.ads.TemplateView;

import launchers.ResultLauncher;

import contract.ResultContract;

import app.runner.BaseActivity;

import app.listeners.BottomSheetDismissListener;
import app.listeners.DialogActionClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ActivityResultHandler;
import app.listeners.ExportOptionClickListener;
import app.listeners.MainClickHandler;

import dialogs.BottomSheetDialogHolder;

import java.io.File;
import java.util.Locale;

public final class MainActivity extends BaseActivity implements KeyListener, SplashCallback {
    /**
     * Built in onCreate with (this, 17) and returned by getEventLogger, so it is null before
     * onCreate runs.
     */
    public U1_2 analyticsUtils;
    /**
     * Replaced in both onCreate and onResume, so after the first resume it points to the instance
     * whose keyListener is this activity; the onCreate instance still drives the native ad and the
     * update check.
     */
    public AdManager adManager;
    /**
     * Target screen held until an ad callback fires; neither callback clears it, so each later
     * onAdDismissed or onKeyReceived starts the same intent again.
     */
    public Intent nextIntent;
    public File cameraImageFile;
    public MainBinding binding;
    /**
     * Two permission sets as plain strings; both include camera, the first pairing it with the two
     * external-storage permissions, the second with media-image reading.
     */
    public final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher cameraLauncher;

    public MainActivity() {
        // Both launchers are registered while the activity is constructed; the gallery one gets
        // ActivityResultHandler index 0 and the camera one index 1, each with its own
        // ResultContract.
        galleryLauncher = registerLauncher(
                new ActivityResultHandler(this, 0),
                new ResultContract()
        );

        cameraLauncher = registerLauncher(
                new ActivityResultHandler(this, 1),
                new ResultContract()
        );
    }

    public final MainBinding getBinding() {
        return binding;
    }

    /**
     * Stores an intent for GetAllFilesListActivity carrying fileType under the key from the type
     * string resource, then requests an interstitial; the list opens only when onAdDismissed or
     * onKeyReceived runs afterwards.
     */
    public final void selectDocumentType(String fileType){
        nextIntent = new Intent(
                MainActivity.this,
                GetAllFilesListActivity.class
        ).putExtra(
                getString(R.string.type),
                fileType
        );
        assert adManager != null;
        adManager.showInterstitial("inter_Call");
    }

    /**
     * Opens the app's store listing through the market scheme; if no installed app handles it,
     * ActivityNotFoundException sends the same listing to a browser over https, and a failure in
     * that fallback is not caught.
     */
    public final void rateApp() {
        try {
            startActivity(
                    new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    "market://details?id=com.bin.fileopener.binviewer.stack"
                            )
                    )
            );
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.bin.fileopener.binviewer.stack")));
        }
    }

    /**
     * Shown from onRequestPermissionsResult when any result is non-zero; close uses
     * DismissDialogClickListener index 0 and view-settings uses DialogActionClickListener index 2,
     * the class the rating dialog uses with 0 and 1.
     */
    public final void showDialog(){
        Dialog dialog = new Dialog(
                this,
                R.style.notification_dialog
        );
        dialog.setContentView(R.layout.dialog_permissions);
        Window window = dialog.getWindow();
        assert window != null;
        window.setBackgroundDrawableResource(
                android.R.color.transparent
        );

        AppCompatTextView close = dialog.findViewById(R.id.tv_close);
        AppCompatTextView view = dialog.findViewById(R.id.tv_view_settings);

        close.setOnClickListener(new DismissDialogClickListener(dialog, 0));
        view.setOnClickListener(new DialogActionClickListener(dialog, this, 2));

        dialog.show();
    }

    /**
     * Builds a plain-text SEND intent with the app name as subject and a recommendation plus
     * listing URL as text, and offers it through a chooser; any exception is printed and nothing
     * is shared.
     */
    public final void shareApp() {
        String str = getPackageName();
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            // The leading newlines and indentation here go through StringsKt.trimIndent
            // before the text is attached.
            String str2 = "\n" +
                    "        \n" +
                    "Let me recommend you this application\n" +
                    "\n" +
                    "https://play.google.com/store/apps/details?id=" +
                    "com.bin.fileopener.binviewer.stack" +
                    "\n" +
                    "        \n" +
                    "        \n" +
                    "        ";
            intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(str2));
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the intent stored by selectDocumentType or by the 350 permission branch; with nothing
     * pending it does nothing.
     */
    @Override
    public final void onAdDismissed() {
        Intent intent = nextIntent;
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Same navigation as onAdDismissed after logging the key at error level; onResume registers
     * this activity as the AdManager's keyListener.
     */
    @Override
    public final void onKeyReceived(String key) {
        Log.e("***Key", "Key is " + key);
        Intent intent = nextIntent;
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Replaces the default back action with a rating dialog, so back does not leave the screen;
     * super.onBackPressed runs only if building the dialog throws, for example when a looked-up
     * view is null and then dereferenced.
     */
    @Override
    public final void onBackPressed() {
        try {
            Dialog dialog = new Dialog(
                    this,
                    R.style.notification_dialog
            );
            dialog.setContentView(R.layout.dialog_rate);
            Window window = dialog.getWindow();
            assert window != null;
            window.setBackgroundDrawableResource(
                    android.R.color.transparent
            );
            LottieAnimationView lav = dialog.findViewById(R.id.lav);
            AppCompatTextView cancelRate = dialog.findViewById(R.id.tv_close);
            AppCompatTextView rateNow = dialog.findViewById(R.id.tv_rate_now);

            lav.J.add(PlayMode.PLAY_OPTION);
            lav.D_3.i();

            assert cancelRate != null;

            // Close text gets index 0 and rate-now gets 1; what each does is decided inside
            // DialogActionClickListener.
            cancelRate.setOnClickListener(
                    new DialogActionClickListener(dialog, this, 0)
            );

            rateNow.setOnClickListener(
                    new DialogActionClickListener(dialog, this, 1)
            );

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try so any Throwable, checked or not, leaves through
        // sneakyThrow unchanged; the nested try around the update and review block instead
        // swallows its exceptions so the screen still appears.
        try {
            super.onCreate(savedInstanceState);

            // The saved language code, en when unset, is pushed into the resource configuration
            // before the layout is inflated, so views and strings built after this use that
            // language.
            SharedPreferences prefs = getSharedPreferences(
                    getString(R.string.shared_preference),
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
            config.setLocale(new Locale(languageCode));
            resources.updateConfiguration(config, metrics);

            // Bind the main layout by hand, failing on the first missing view
            View drawerView = getLayoutInflater().inflate(2131427363, null, false);
            // Lookups nest: the app bar inside the drawer root, content inside the app bar, tiles
            // and ad views inside content, and the navigation view back in the drawer root; the
            // numbers are resource IDs, which missingView turns into names with getResourceName.
            View appBarView = c_2.f(drawerView, 2131230810);
            if (appBarView == null) {
                throw missingView(drawerView, 2131230810);
            }
            View contentView = c_2.f(appBarView, 2131230791);
            if (contentView == null) {
                throw missingView(appBarView, 2131230791);
            }
            RelativeLayout adLayout = (RelativeLayout) c_2.f(contentView, 2131230795);
            if (adLayout == null) {
                throw missingView(contentView, 2131230795);
            }
            LinearLayoutCompat layoutWhiteboard = (LinearLayoutCompat) c_2.f(contentView, 2131230815);
            if (layoutWhiteboard == null) {
                throw missingView(contentView, 2131230815);
            }
            LinearLayoutCompat openFolder = (LinearLayoutCompat) c_2.f(contentView, 2131230859);
            if (openFolder == null) {
                throw missingView(contentView, 2131230859);
            }
            LinearLayoutCompat layoutRecentFile = (LinearLayoutCompat) c_2.f(contentView, 2131230916);
            if (layoutRecentFile == null) {
                throw missingView(contentView, 2131230916);
            }
            AppCompatImageView layoutSecondarySheet = (AppCompatImageView) c_2.f(contentView, 2131230927);
            if (layoutSecondarySheet == null) {
                throw missingView(contentView, 2131230927);
            }
            RelativeLayout innerLayout = (RelativeLayout) c_2.f(contentView, 2131230985);
            if (innerLayout == null) {
                throw missingView(contentView, 2131230985);
            }
            LinearLayoutCompat layoutAll = (LinearLayoutCompat) c_2.f(contentView, 2131231007);
            if (layoutAll == null) {
                throw missingView(contentView, 2131231007);
            }
            TemplateView adTemplate = (TemplateView) c_2.f(contentView, 2131231105);
            if (adTemplate == null) {
                throw missingView(contentView, 2131231105);
            }
            AppCompatImageView layoutPrimarySheet = (AppCompatImageView) c_2.f(contentView, 2131231185);
            if (layoutPrimarySheet == null) {
                throw missingView(contentView, 2131231185);
            }
            TextView adTitle = (TextView) c_2.f(contentView, 2131231287);
            if (adTitle == null) {
                throw missingView(contentView, 2131231287);
            }
            RelativeLayout bottomLayout = (RelativeLayout) c_2.f(contentView, 2131231311);
            if (bottomLayout == null) {
                throw missingView(contentView, 2131231311);
            }
            // The checked views are copied into a ContentMainBinding, which is wrapped with the
            // app-bar view in a U1_2 and then in MainBinding, where the DrawerLayout is passed
            // twice.
            ContentMainBinding contentBinding = new ContentMainBinding();
            contentBinding.root = (RelativeLayout) contentView;
            contentBinding.adLayout = adLayout;
            contentBinding.layoutWhiteboard = layoutWhiteboard;
            contentBinding.openFolder = openFolder;
            contentBinding.layoutRecentFile = layoutRecentFile;
            contentBinding.layoutSecondarySheet = layoutSecondarySheet;
            contentBinding.innerLayout = innerLayout;
            contentBinding.layoutAll = layoutAll;
            contentBinding.adTemplate = adTemplate;
            contentBinding.layoutPrimarySheet = layoutPrimarySheet;
            contentBinding.adTitle = adTitle;
            contentBinding.bottomLayout = bottomLayout;
            U1_2 appBarBinding = new U1_2((CoordinatorLayout) appBarView, 16, contentBinding);
            DrawerLayout drawerLayout = (DrawerLayout) drawerView;
            NavigationView navigationView = (NavigationView) c_2.f(drawerView, 2131231109);
            if (navigationView == null) {
                throw missingView(drawerView, 2131231109);
            }
            binding = new MainBinding(drawerLayout, appBarBinding, drawerLayout, navigationView);
            setContentView((DrawerLayout) getBinding().root);

            // This first AdManager loads the native ad into the template, title and container
            // views read back out of the binding.
            adManager = new AdManager(
                    getApplicationContext(),
                    this
            );

            ContentMainBinding content = (ContentMainBinding) ((U1_2) binding.content).y;
            adManager.loadNativeAd(
                    (TemplateView) content.adTemplate,
                    (TextView) content.adTitle,
                    (RelativeLayout) content.adLayout
            );

            // Initialize analytics utils
            analyticsUtils = new U1_2(this,17);

            ((LinearLayoutCompat) content.layoutAll).setOnClickListener(new MainClickHandler(this, 0));

            ((AppCompatImageView) content.layoutPrimarySheet).setOnClickListener(new MainClickHandler(this, 1));
            ((LinearLayoutCompat) content.layoutWhiteboard).setOnClickListener(new MainClickHandler(this, 2));
            ((LinearLayoutCompat) content.layoutRecentFile).setOnClickListener(new MainClickHandler(this, 3));

            ((AppCompatImageView) content.layoutSecondarySheet).setOnClickListener(new MainClickHandler(this, 4));
            ((LinearLayoutCompat) content.openFolder).setOnClickListener(new MainClickHandler(this, 5));

            View header = ((NavigationView) binding.navigationView).E.x.getChildAt(0);
            LinearLayout rateApp = header.findViewById(R.id.rate_app);
            LinearLayout moreApps = header.findViewById(R.id.more_apps);
            LinearLayout shareApps = header.findViewById(R.id.share_apps);
            LinearLayout contactUs = header.findViewById(R.id.contact_us);
            LinearLayout settings = header.findViewById(R.id.settings);
            LinearLayout setLangauge = header.findViewById(R.id.setLanguage);

            // Indexes do not follow row order: rate 7, more apps 8, share 6, contact 10, settings
            // 9, and setLanguage below gets 5, the value openFolder also uses.
            assert rateApp != null;
            rateApp.setOnClickListener(new MainClickHandler(this, 7));

            assert moreApps != null;
            moreApps.setOnClickListener(new MainClickHandler(this, 8));

            assert shareApps != null;
            shareApps.setOnClickListener(new MainClickHandler(this, 6));

            assert contactUs != null;
            contactUs.setOnClickListener(new MainClickHandler(this, 10));

            assert settings != null;
            settings.setOnClickListener(new MainClickHandler(this, 9));

            // The version row shows the tv_version string followed directly by versionName, with
            // no separator added here.
            PackageInfo verName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            TextView version = header.findViewById(R.id.version);
            assert version != null;
            version.setText(getString(R.string.tv_version) + verName.versionName);

            setLangauge.setOnClickListener(new MainClickHandler(this, 5));

            // Check for app updates and ask for a review once the app has been used a few times
            AdManager manager = adManager;
            // The update check and the review prompt use the AdManager from this onCreate through
            // the local manager, and its activity field as the context.
            Activity activity = manager.activity;
            Context context = activity;
            try {
                // The update manager is stored on the AdManager and receives that AdManager's
                // installListener before update info is requested.
                UpdateManager updateManager = ME.q(activity);
                manager.mAppUpdateManager = updateManager;
                updateManager.addInstallListener(manager.installListener);
                PendingTask infoTask = manager.mAppUpdateManager.requestUpdateInfo();
                // Success listener chain: UpdateHandler index 1 over the AdManager, inside
                // MainThreadTask index 19, queued with the main-thread executor on the info task.
                UpdateHandler updateHandler = new UpdateHandler(1, manager);
                MainThreadTask successListener = new MainThreadTask(19, updateHandler);
                MainThreadExecutor mainExecutor = CallbackExecutors.mainThread;
                ((ListenerQueue) infoTask.queue).add(new SuccessListenerEntry(mainExecutor, successListener));
                infoTask.flushListeners();
                SharedPreferences reviewPrefs = context.getSharedPreferences(context.getString(R.string.shared_preference),
                        Context.MODE_PRIVATE);
                // A review is requested only while the boolean under one string key is false and
                // the counter under another exceeds 2: a counter of 3 with the flag unset asks, 2
                // does not, and once the flag is true this path no longer asks.
                if (!reviewPrefs.getBoolean(context.getString(2131820855), false)
                        && reviewPrefs.getInt(context.getString(2131820576), 0) > 2) {
                    Context appContext = context.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    Context reviewContext = appContext != null ? appContext : context;
                    ReviewConnection reviewConnection = new ReviewConnection(reviewContext);
                    ReviewClient reviewClient = new ReviewClient(reviewConnection);
                    PendingTask reviewTask = reviewClient.requestReviewFlow();
                    // TaskCompleteHandler gets the client, index 8 and the AdManager, and is
                    // attached to the review-flow task.
                    reviewTask.addOnCompleteListener(new TaskCompleteHandler(reviewClient, 8, manager));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler; sneakyThrow throws by itself, so its return
            // value is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume (){
        // Builds a fresh AdManager on each resume and registers this activity as its keyListener,
        // so interstitial requests after a resume go through that instance.
        super.onResume();
        adManager = new AdManager(
                getApplicationContext(),
                this
        );
        adManager.keyListener = this;
    }

    /**
     * Photo sheet opened for request codes 1 and 150: close dismisses with
     * BottomSheetDismissListener index 2, and the pick and capture cards pass
     * ExportOptionClickListener indexes 9 and 10.
     */
    public final void showPrimarySheet() {
        BottomSheetDialogHolder listener = new BottomSheetDialogHolder(this);
        listener.setContentView(R.layout.sheet_primary);

        AppCompatImageView close = listener.findViewById(R.id.iv_close);
        assert close != null;
        close.setOnClickListener(
                new BottomSheetDismissListener(listener, 2)
        );

        CardView previewPhoto = listener.findViewById(R.id.select_photo);
        assert previewPhoto != null;
        previewPhoto.setOnClickListener(new ExportOptionClickListener(listener, this, 9));

        CardView captureNow = listener.findViewById(R.id.click_photo);
        assert captureNow != null;
        captureNow.setOnClickListener(new ExportOptionClickListener(listener, this, 10));

        listener.show();
    }

    /**
     * Opened once request code 250 is fully granted. Each card passes its own index to
     * ExportOptionClickListener for its type (0 xlsx, 1 doc, 2 ppt, 3 pdf, 4 txt, 5 XML, 6 HTML,
     * 7 csv, 8 bin); the close button passes 1.
     */
    public final void showSecondarySheet() {
        BottomSheetDialogHolder listener = new BottomSheetDialogHolder(this);
        listener.setContentView(R.layout.sheet_secondary);

        AppCompatImageView close = listener.findViewById(R.id.iv_close);
        assert close != null;
        close.setOnClickListener(
                new BottomSheetDismissListener(listener, 1)
        );

        CardView bin = listener.findViewById(R.id.card_view_bin);

        assert bin != null;
        bin.setOnClickListener(new ExportOptionClickListener(listener, this, 8));

        CardView mtd = listener.findViewById(R.id.card_view_mtd);

        assert mtd != null;
        mtd.setOnClickListener(new ExportOptionClickListener(listener, this, 5));

        CardView xlsx = listener.findViewById(R.id.card_view_xlsx);

        assert xlsx != null;
        xlsx.setOnClickListener(new ExportOptionClickListener(listener, this, 0));

        CardView csv = listener.findViewById(R.id.card_view_csv);

        assert csv != null;
        csv.setOnClickListener(new ExportOptionClickListener(listener, this, 7));

        CardView ppt = listener.findViewById(R.id.card_view_ppt);

        assert ppt != null;
        ppt.setOnClickListener(new ExportOptionClickListener(listener, this, 2));

        CardView txt = listener.findViewById(R.id.card_view_txt);

        assert txt != null;
        txt.setOnClickListener(new ExportOptionClickListener(listener, this, 4));

        CardView doc = listener.findViewById(R.id.card_view_doc);

        assert doc != null;
        doc.setOnClickListener(new ExportOptionClickListener(listener, this, 1));

        CardView jpg = listener.findViewById(R.id.card_view_jpg);

        assert jpg != null;
        jpg.setOnClickListener(new ExportOptionClickListener(listener, this, 6));

        CardView pdf = listener.findViewById(R.id.card_view_pdf);

        assert pdf != null;
        pdf.setOnClickListener(new ExportOptionClickListener(listener, this, 3));

        listener.show();
    }

    /**
     * Stops at the first permission whose f_2.a result is non-zero and returns false; it returns
     * true only if every result is 0, which includes an empty argument list.
     */
    public static boolean hasPermissions(MainActivity mainActivity, String... permissions) {
        for (String permission : permissions) {
            if (f_2.a(mainActivity, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the drawer child for gravity value 3 and passes it on with true; if there is none,
     * it builds an IllegalArgumentException that the catch prints, so a missing drawer only logs.
     */
    public final void openDrawer() {
        try {
            // Access the DrawerLayout using the binding object
            DrawerLayout drawer = (DrawerLayout) binding.drawerLayout;

            // Check if the navigation view is found in the drawer
            View view = drawer.d(3);
            if (view != null) {
                drawer.b(view, true);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(3));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the start drawer; a layout without it throws IllegalArgumentException.
     */
    public final void closeDrawer() {
        ((DrawerLayout) binding.drawerLayout).closeDrawer(android.view.Gravity.START);
    }

    /**
     * Sends a SEND intent with a support address, a subject of tv_report plus the app name, and an
     * HTML type, limited to one mail app's package; any exception is printed and no mail is sent.
     */
    public final void sendFeedback() {
        try {
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@support.example"});
            emailIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.tv_report) + " " + getString(R.string.app_name));
            emailIntent.setType("text/html");
            emailIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(emailIntent, "Send mail"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final U1_2 getEventLogger() {
        return analyticsUtils;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Routes by request code: 1 and 150 open the photo sheet, 250 the file-type sheet, and 350
        // queues RecentFiles behind an interstitial; any other code is ignored. Each branch first
        // scans grantResults and shows the settings dialog at the first non-zero entry.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // Example: grantResults {0, 0} passes both and opens the sheet; {0, -1} stops at
                // index 1 and shows the dialog; an empty array skips the loop and opens the sheet.
                int length = grantResults.length;
                int i = 0;
                while (i < length) {
                    String permission = permissions[i];
                    if (grantResults.length > 0 && grantResults[i] == 0) {
                        i++;
                    } else {
                        showDialog();
                        return;
                    }
                }
                showPrimarySheet(); //call sheet
                return;

            // Same scan as case 1, ending in the file-type sheet.
            case 250:
                int length252 = grantResults.length;
                int i2 = 0;
                while (i2 < length252) {
                    String permission2 = permissions[i2];
                    if (grantResults.length > 0 && grantResults[i2] == 0) {
                        i2++;
                    } else {
                        showDialog();
                        return;
                    }
                }
                showSecondarySheet(); //call sheet
                return;

            case 350:
                int length351 = grantResults.length;
                int i3 = 0;
                while (i3 < length351) {
                    String permission3 = permissions[i3];
                    if (grantResults.length > 0 && grantResults[i3] == 0) {
                        i3++;
                    } else {
                        showDialog();
                        return;
                    }
                }
                // As in selectDocumentType, RecentFiles opens only from the ad callbacks.
                nextIntent = new Intent(
                        this,
                        RecentFiles.class
                );
                assert adManager != null;
                adManager.showInterstitial("inter_Call");
                return;

            // Identical to case 1, so both codes lead to the photo sheet.
            case 150:
                int length151 = grantResults.length;
                int i4 = 0;
                while (i4 < length151) {
                    String permission4 = permissions[i4];
                    if (grantResults.length > 0 && grantResults[i4] == 0) {
                        i4++;
                    } else {
                        showDialog();
                        return;
                    }
                }
                showPrimarySheet(); //call sheet
                return;
        }
    }

    /**
     * Builds the exception without throwing it; each caller throws it, so the compiler sees every
     * null branch end, and the message holds the full resource name of the missing ID.
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(parent.getResources().getResourceName(id)));
    }

    // Rethrows any exception from onCreate unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original Throwable passes through unwrapped and onCreate needs no throws clause.
        throw (T) thrown;
    }

}
