/*
 * Follows an app start the way a device would: startUntil takes the manifest's launch intent,
 * builds it with start(), then polls waitForNextStarted for the intent each screen starts and
 * builds that one, until an activity of the wanted class is up. The waits share one real-time
 * deadline, as screens may hand off from background threads or delayed posts. describe() walks a
 * view tree for printing.
 */
package com.bin.fileopener.binviewer.stack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from the manifest's launcher intent and follows the screens it starts. */
public final class Launcher {
    private Launcher() {
    }

    /** Starts the launcher activity, then each activity it starts, until one of the given class is up. */
    public static Activity startUntil(Class<? extends Activity> target) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // One 20 second budget for the whole chain of screens, not for each one.
        long end = System.currentTimeMillis() + 20000;
        while (!target.isInstance(activity)) {
            Intent next = waitForNextStarted(activity, end);
            if (next == null) {
                // A null intent means the deadline passed without this screen starting another.
                throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
            }
            activity = start(next);
        }
        return activity;
    }

    /** Builds and resumes the activity that the intent names. */
    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, post-create and resume and makes the window visible, so the
        // activity is ready for clicks when returned.
        return controller.setup().get();
    }

    /** Runs the main looper (background work may post to it) until the activity has started another one, or real time runs out. */
    public static Intent waitForNextStarted(Activity activity, long until) throws InterruptedException {
        while (System.currentTimeMillis() < until) {
            // Pending main-looper work runs first, so a start made right away is seen without any
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives background threads time to post; idleFor then moves the looper
            // clock 100 ms so delayed posts come due.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** One line for each visible view: its id name, class and text. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "-";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // When the id has no resource name its hex value is printed instead.
                id = Integer.toHexString(view.getId());
            }
        }
        // Two spaces of indent per level, starting at none for the root.
        out.append("  ".repeat(depth)).append(id).append(' ').append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
