/*
 * Routes clicks from MainActivity's views by an action number fixed at construction, so one class
 * serves many buttons. Each case reads or calls members of the shared activity. Depending on the
 * action, it checks permissions before showing the primary or secondary sheet, or stores a target
 * Intent in nextIntent before showing an interstitial ad. Other actions open the drawer, build the
 * language picker sheet, or close the drawer before share, rate, feedback, link or back actions.
 * Many cases catch and print exceptions, so a failed step ends the click instead of the app.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.fileopener.binviewer.stack.activites.AsciiCodesActivity;
import com.bin.fileopener.binviewer.stack.activites.MainActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.FileAdapter;
import ads.AdManager;
import dialogs.BottomSheetDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import models.LanguageItem;

/**
 * Click handler shared by the views of {@link MainActivity}; {@code action} selects what a click does.
 */
public final class MainClickHandler implements View.OnClickListener
{
    /**
     * Selects the switch branch in onClick: 0 to 10 each have their own case, and any other value
     * takes the default, which closes the drawer and goes back.
     */
    public final int action;
    /**
     * Activity whose fields and methods every case uses; it is not checked here but at the start
     * of each case.
     */
    public final MainActivity activity;

    public MainClickHandler(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final MainActivity activity = this.activity;
        // Each case begins with checkNotNullParameter, which throws if activity is null, so a
        // handler built with null fails on its first click rather than at construction.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 33 the media permissions are always requested, even if already held.
                // Below 33 a held storage permission skips the request and calls
                // showPrimarySheet directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The request codes in this class (1 here, 150 below and 250 in action 3) are
                    // distinct, so a permission result can be matched to the request that caused
                    // it.
                    ActivityCompat.requestPermissions(activity, activity.mediaPermissions, 1);
                }
                else {
                    final String[] permissions = activity.storagePermissions;
                    // hasPermissions receives a copy made by Arrays.copyOf, while the original
                    // storagePermissions array goes to requestPermissions below.
                    if (MainActivity.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                        activity.showPrimarySheet();
                    }
                    else {
                        ActivityCompat.requestPermissions(activity, permissions, 150);
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This case never calls startActivity: it only stores the Intent in nextIntent and
                // shows the ad, so opening RecentFiles depends on code outside this method reading
                // nextIntent.
                activity.nextIntent = new Intent(activity, RecentFiles.class);
                final AdManager adManager = activity.adManager;
                // Throws NullPointerException if adManager is still null, so this click must not
                // be reachable before the activity assigns its ad manager.
                Intrinsics.checkNotNull(adManager);
                adManager.showAd("inter_Call");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same flow as action 1, with AsciiCodesActivity as the stored target and the same
                // ad key.
                activity.nextIntent = new Intent(activity, AsciiCodesActivity.class);
                final AdManager adManager = activity.adManager;
                Intrinsics.checkNotNull(adManager);
                adManager.showAd("inter_Call");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 30 access depends on all-files access. If it is not granted, the system
                // settings page for this package opens and the click ends. showSecondarySheet
                // runs only when access is already held.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        // Some devices may lack this settings screen. ActivityNotFoundException is
                        // caught before the broader Exception, and in every outcome the click
                        // returns without calling showSecondarySheet.
                        try {
                            final Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                            return;
                        }
                        catch (final ActivityNotFoundException cause) {
                            cause.printStackTrace();
                            return;
                        }
                        catch (final Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                }
                else {
                    final String[] permissions = activity.storagePermissions;
                    if (!MainActivity.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                        // After requesting, the click returns at once; the sheet is not shown by
                        // this click whatever the user answers.
                        ActivityCompat.requestPermissions(activity, permissions, 250);
                        return;
                    }
                }
                // Reached only when API 30+ already has all-files access, or below 30 when the
                // storage permissions are already held.
                activity.showSecondarySheet();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    final DrawerLayout drawerLayout = (DrawerLayout)activity.getBinding().drawerLayout;
                    // The drawer is looked up by this gravity value; if the layout has no drawer
                    // registered for it, findDrawerWithGravity returns null.
                    final int gravity = 3;
                    final View drawerView = drawerLayout.findDrawerWithGravity(gravity);
                    if (drawerView != null) {
                        drawerLayout.openDrawer(drawerView);
                    }
                    else {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No drawer view found with gravity ");
                        sb.append(DrawerLayout.gravityToString(gravity));
                        // This exception is caught by the catch just below, so a missing drawer
                        // only prints a message naming the gravity instead of crashing.
                        throw new IllegalArgumentException(sb.toString());
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is logged before the sheet is built, so it is recorded even if a later
                // checkNotNull throws.
                activity.getEventLogger().logEvent("language_picker", "callback");
                final BottomSheetDialogHolder bottomSheetDialogHolder = new BottomSheetDialogHolder(activity);
                bottomSheetDialogHolder.setContentView(2131427405);
                final View closeButton = bottomSheetDialogHolder.findViewById(2131230822);
                // checkNotNull throws if the inflated layout lacks this view, so the layout and
                // these view ids must stay in step.
                Intrinsics.checkNotNull(closeButton);
                // The close button gets a BottomSheetDismissListener built with this same sheet
                // and action 3.
                closeButton.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialogHolder, 3));
                final RecyclerView recyclerView = (RecyclerView)bottomSheetDialogHolder.findViewById(2131231025);
                Intrinsics.checkNotNull(recyclerView);
                // Orientation 1 is vertical, and false keeps normal order, so the first item added
                // appears at the top.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                // Each LanguageItem holds a display name in its own script, a drawable id and a
                // language code. The 28 entries show in the order added, so a new language goes in
                // by inserting a LanguageItem at the wanted position.
                final ArrayList<Object> list = new ArrayList<Object>();
                list.add(new LanguageItem("English", 2131165362, "en"));
                list.add(new LanguageItem("\u0639\u0631\u0628\u064a", 2131165309, "ar"));
                list.add(new LanguageItem("\u09ac\u09be\u0982\u09b2\u09be", 2131165312, "bn"));
                list.add(new LanguageItem("Deutsch", 2131165365, "de"));
                list.add(new LanguageItem("\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", 2131165371, "el"));
                list.add(new LanguageItem("Espa\u00f1ola", 2131165516, "es"));
                list.add(new LanguageItem("\u0641\u0627\u0631\u0633\u06cc", 2131165421, "fa"));
                list.add(new LanguageItem("fran\u00e7ais", 2131165364, "fr"));
                list.add(new LanguageItem("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0", 2131165374, "gu"));
                list.add(new LanguageItem("\u0939\u093f\u0928\u094d\u0926\u0940", 2131165374, "hi"));
                list.add(new LanguageItem("bahasa Indonesia", 2131165420, "in"));
                list.add(new LanguageItem("Italiana", 2131165423, "it"));
                list.add(new LanguageItem("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", 2131165422, "iw"));
                list.add(new LanguageItem("\u65e5\u672c", 2131165424, "ja"));
                list.add(new LanguageItem("\ud55c\uad6d\uc778", 2131165425, "ko"));
                list.add(new LanguageItem("\u041a\u044b\u0440\u0433\u044b\u0437\u0447\u0430", 2131165426, "ky"));
                list.add(new LanguageItem("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02", 2131165374, "ml"));
                list.add(new LanguageItem("\u092e\u0930\u093e\u0920\u0940", 2131165374, "mr"));
                list.add(new LanguageItem("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40", 2131165374, "pa"));
                list.add(new LanguageItem("Portugu\u00eas", 2131165420, "pt"));
                list.add(new LanguageItem("\u0420\u0443\u0441\u0441\u043a\u0438\u0439", 2131165514, "ru"));
                list.add(new LanguageItem("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", 2131165374, "ta"));
                list.add(new LanguageItem("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", 2131165374, "te"));
                list.add(new LanguageItem("T\u00fcrk", 2131165521, "tr"));
                list.add(new LanguageItem("\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", 2131165525, "uk"));
                list.add(new LanguageItem("\u0627\u0631\u062f\u0648", 2131165526, "ur"));
                list.add(new LanguageItem("Ti\u1ebfng Vi\u1ec7t", 2131165527, "vi"));
                list.add(new LanguageItem("\u4e2d\u56fd\u4eba", 2131165332, "zh"));
                // The adapter receives the activity twice: directly, and wrapped in a
                // LanguagePickerHolder.
                recyclerView.setAdapter(new FileAdapter(activity, list, new LanguagePickerHolder(activity)));
                // Shown only after the adapter is attached, so the list is filled when the sheet
                // appears.
                bottomSheetDialogHolder.show();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // The drawer is closed first; if closeDrawer throws, shareApp is skipped and
                    // only the stack trace is printed.
                    activity.closeDrawer();
                    activity.shareApp();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Same pattern as action 6, with rateApp run after the drawer closes.
                    activity.closeDrawer();
                    activity.rateApp();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.closeDrawer();
                    // The inner try catches a failure to start the view Intent, such as no app
                    // able to handle it, while the drawer stays closed; the outer try covers
                    // closeDrawer, whose failure skips the link.
                    try {
                        final Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.closeDrawer();
                    // Same two-level handling as action 8, opening a different fixed address.
                    try {
                        final Uri uri = Uri.parse("https://developer-blog.example/2021/09/page.html?m=1");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Same pattern as actions 6 and 7, with sendFeedback run after the drawer
                    // closes.
                    activity.closeDrawer();
                    activity.sendFeedback();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                // Any action outside 0 to 10 lands here.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.closeDrawer();
                    // Runs in the same try as closeDrawer, so a closeDrawer failure skips going
                    // back.
                    activity.onBackPressed();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
