/*
 * A single Runnable whose run switches on kind to carry out one of several unrelated deferred
 * jobs, reading its inputs from target and payload cast to the types that branch needs. The
 * history, file-list and recent-files branches load data on the calling thread, append it to the
 * activity's list and then post a ListLoadedTask on the supplied Handler. Kind 0 is the wrapper
 * that SerialExecutor queues, and its finally block is what keeps that executor draining. Other
 * branches settle futures, finish a job, deliver values to callbacks or run a task under thread
 * settings.
 */
package app.runner;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.bin.fileopener.binviewer.stack.activites.ConvertedTextHistoryActivity;
import com.bin.fileopener.binviewer.stack.activites.GetAllFilesListActivity;
import com.bin.fileopener.binviewer.stack.activites.RecentFiles;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.runner.n_2;
import kotlin.jvm.internal.Intrinsics;
import model.ConvertedText;
import tasks.ListLoadedTask;
import utils.FileQueries;
import utils.NewestFirstComparator;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run; any value without its own case, such as 2 or 11, runs the default
     * branch.
     */
    public final int kind;
    /**
     * The casts in run assume target and payload match the kind; a mismatch throws
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the field order.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.payload;
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs in finally so the executor moves on even if the task
                    // throws; without it, active would stay set and no later task would ever
                    // start.
                    executor.scheduleNext();
                }
                return;
            }
            case 1: {
                ((l.f_2) this.target).g((Typeface) this.payload);
                return;
            }
            case 3: {
                String tag = (String) this.target;
                h0.e_2 violation = (h0.e_2) this.payload;
                h0.b_2 policy = h0.c_2.a;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs and then rethrows the violation, so this branch always ends by throwing on
                // whichever thread runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                throw violation;
            }
            case 4: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                initializer.getClass();
                Handler handler;
                // Both paths build a Handler on the main looper; API 28 and above goes through
                // s0.h_2.a.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = s0.h_2.a(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay is 5000 to
                // 5999 ms; for example, a draw of 42 posts the n_2 task after 5042 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new n_2(context, 1), nextInt + 5000);
                return;
            }
            case 5: {
                // Reads every row of _table into ConvertedText objects from columns 0 to 4, then
                // reverses the list so the row the cursor returned last comes first.
                ConvertedTextHistoryActivity activity = (ConvertedTextHistoryActivity) this.target;
                Handler handler = (Handler) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                ArrayList list = activity.historyItems;
                SQLiteOpenHelper helper = activity.databaseHandler;
                if (helper == null) {
                    // A databaseHandler that was never assigned raises the standard
                    // uninitialized-property error instead of a plain NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("databaseHandler");
                    throw null;
                }
                ArrayList rows = new ArrayList<>();
                SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                try {
                    Cursor cursor = readableDatabase.rawQuery("SELECT  * FROM _table", null);
                    Intrinsics.checkNotNullExpressionValue(cursor, "db.rawQuery(selectQuery, null)");
                    Log.e("MyTEST", String.valueOf(cursor.getCount()));
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                Integer integer = cursor.getInt(0);
                                String string = cursor.getString(1);
                                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(1)");
                                String string1 = cursor.getString(2);
                                Intrinsics.checkNotNullExpressionValue(string1, "cursor.getString(2)");
                                String string2 = cursor.getString(3);
                                Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(3)");
                                String string3 = cursor.getString(4);
                                Intrinsics.checkNotNullExpressionValue(string3, "cursor.getString(4)");
                                rows.add(new ConvertedText(integer, string, string1, string2, string3));
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        // A null in columns 1 to 4 fails its check and throws, but the finally
                        // block still closes the cursor; that exception is not an SQLiteException,
                        // so the catch below does not handle it.
                        cursor.close();
                    }
                    Collections.reverse(rows);
                } catch (SQLiteException e) {
                    // A missing table or a failed read leaves the list empty.
                    rows = new ArrayList<>();
                }
                // Results are appended on this thread; the posted ListLoadedTask then runs on the
                // handler's thread.
                list.addAll(rows);
                handler.post(new ListLoadedTask(8, activity));
                return;
            }
            case 6: {
                // Builds the file list for the type name in fileType by comparing it with string
                // resources. Each matched type ends with a FileQueries.filesOfType query using the
                // MIME type mapped from an extension.
                GetAllFilesListActivity activity = (GetAllFilesListActivity) this.target;
                Handler handler = (Handler) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                ArrayList list = activity.files;
                String type = activity.fileType;
                Intrinsics.checkNotNullParameter(type, "filetype");
                ArrayList rows = new ArrayList<>();
                // Breaking out of l2 skips the extension lookup but still runs the query that ends
                // l2; breaking out of l1 skips that query entirely.
                l1: {
                    String mimeType;
                    l2: {
                        MimeTypeMap mimeMap;
                        String extension;
                        if (type.equals(activity.getString(2131820857))) {
                            // The docx, pptx and xlsx branches each run two queries: one here and
                            // one after l2 for the shorter extension, for example docx and then
                            // doc.
                            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
                            Intrinsics.checkNotNull(mimeTypeFromExtension);
                            rows.addAll(FileQueries.filesOfType(activity, mimeTypeFromExtension));
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "doc";
                        } else if (type.equals(activity.getString(2131820813))) {
                            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
                            Intrinsics.checkNotNull(mimeTypeFromExtension);
                            rows.addAll(FileQueries.filesOfType(activity, mimeTypeFromExtension));
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "ppt";
                        } else if (type.equals(activity.getString(2131820646))) {
                            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
                            Intrinsics.checkNotNull(mimeTypeFromExtension);
                            rows.addAll(FileQueries.filesOfType(activity, mimeTypeFromExtension));
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "xls";
                        } else if (type.equals(activity.getString(2131820808))) {
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "pdf";
                        } else if (type.equals(activity.getString(2131820852))) {
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "txt";
                        } else if (type.equals(activity.getString(2131820858))) {
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "xml";
                        } else if (type.equals(activity.getString(2131820672))) {
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "html";
                        } else {
                            // The csv case is the negated test: when type equals this resource
                            // string, control skips the inner block and reaches the csv lookup
                            // after it.
                            if (!type.equals(activity.getString(2131820632))) {
                                if (type.equals(activity.getString(2131820822))) {
                                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf");
                                    Intrinsics.checkNotNull(mimeTypeFromExtension);
                                    rows.addAll(FileQueries.filesOfType(activity, mimeTypeFromExtension));
                                    // rtf also runs two queries: one with whatever MimeTypeMap
                                    // maps rtf to, and one with the literal application/rtf
                                    // through the query after l2.
                                    mimeType = "application/rtf";
                                    break l2;
                                }
                                // This type scans external storage with collectBinFiles instead of
                                // running a MIME query; a type that matches nothing adds no rows.
                                if (type.equals(activity.getString(2131820584))) {
                                    String storageRoot = Environment.getExternalStorageDirectory().toString();
                                    Intrinsics.checkNotNullExpressionValue(storageRoot, "getExternalStorageDirectory().toString()");
                                    ArrayList storageFiles = new ArrayList<>();
                                    FileQueries.collectBinFiles(storageRoot, storageFiles);
                                    rows.addAll(storageFiles);
                                }
                                break l1;
                            }
                            mimeMap = MimeTypeMap.getSingleton();
                            extension = "csv";
                        }
                        mimeType = mimeMap.getMimeTypeFromExtension(extension);
                        // Throws if the platform has no MIME type for the extension, which ends
                        // the task before the handler post.
                        Intrinsics.checkNotNull(mimeType);
                    }
                    rows.addAll(FileQueries.filesOfType(activity, mimeType));
                }
                list.addAll(rows);
                handler.post(new ListLoadedTask(9, activity));
                return;
            }
            case 7: {
                // Lists the files in a named folder under the app's external files directory,
                // creating the folder on first use, and sorts them with NewestFirstComparator.
                RecentFiles activity = (RecentFiles) this.target;
                Handler handler = (Handler) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                ArrayList list = activity.files;
                File externalFilesDir = activity.getExternalFilesDir(null);
                String folderName = activity.getString(2131820638);
                File file = new File(externalFilesDir, folderName);
                if (!file.exists()) {
                    file.mkdir();
                }
                ArrayList images = new ArrayList<>();
                // If listFiles returns null, the null check throws, the catch prints the trace and
                // images stays empty, so an empty list is still posted.
                try {
                    File[] files = file.listFiles();
                    Intrinsics.checkNotNullExpressionValue(files, "directory.listFiles()");
                    Log.e("images", "" + files.length);
                    List imageList = Arrays.asList(files);
                    Intrinsics.checkNotNullExpressionValue(imageList, "asList(this)");
                    images.addAll((Collection) imageList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("***Size", "Images " + images.size());
                Collections.sort(images, new NewestFirstComparator());
                list.addAll(images);
                handler.post(new ListLoadedTask(10, activity));
                return;
            }
            case 8: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                int wakeFlag = JobInfoSchedulerService.w;
                // Reports the job as finished with no request to reschedule it.
                service.jobFinished(params, false);
                return;
            }
            case 9: {
                T3.p_2 holder = (T3.p_2) this.target;
                r4.c_2 value = (r4.c_2) this.payload;
                // Accepts a value only while b still equals T3.p_2.d; a second call throws.
                if (holder.b != T3.p_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                r4.a_2 callback;
                // The callback is swapped out and the value stored under the holder's lock, and
                // the callback is then invoked outside that lock.
                synchronized (holder) {
                    callback = holder.a;
                    holder.a = null;
                    holder.b = value;
                }
                callback.d(value);
                return;
            }
            case 10: {
                T3.o_2 holder = (T3.o_2) this.target;
                r4.c_2 value = (r4.c_2) this.payload;
                Object item = value;
                // While b is null the provider itself goes into set a; once b exists, the value it
                // yields goes into b instead. Holding the lock keeps the choice of set and the add
                // together.
                synchronized (holder) {
                    Set set;
                    if (holder.b == null) {
                        set = holder.a;
                    } else {
                        set = holder.b;
                        item = value.get();
                    }
                    set.add(item);
                }
                return;
            }
            case 12: {
                U3.a_2 config = (U3.a_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority c and, when present, strict-mode policy d are applied to the current
                // thread before the wrapped task runs, and both stay in effect on that thread
                // afterwards.
                android.os.Process.setThreadPriority(config.c);
                StrictMode.ThreadPolicy policy = config.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 13: {
                Callable callable = (Callable) this.target;
                V3.c_2 completer = (V3.c_2) this.payload;
                // Runs the callable and settles the future held in completer.x: the result on
                // success, or the Exception on failure, so an Exception from call never escapes
                // run.
                try {
                    Object result = callable.call();
                    r.g_2 future = (U3.g_2) completer.x;
                    int flag = U3.g_2.E;
                    future.i(result);
                } catch (Exception e) {
                    r.g_2 future = (U3.g_2) completer.x;
                    int flag = U3.g_2.E;
                    future.j(e);
                }
                return;
            }
            case 14: {
                e4.d_2 task = (e4.d_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                task.getClass();
                try {
                    V1.q_2 transport = task.h;
                    S1.d_2 priority = S1.d_2.HIGHEST;
                    if (transport instanceof V1.q_2) {
                        // Builds an event from the transport at HIGHEST priority and hands it,
                        // with 1, to d.a on V1.s_2.a().
                        V1.i_2 event = transport.a.c(priority);
                        V1.s_2.a().d.a(event, 1);
                    } else {
                        String tag = Q2.y_2.m("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }

                } catch (SQLException e) {
                }
                // The latch counts down after the try block, so a waiting thread is released even
                // when an SQLException is thrown.
                latch.countDown();
                return;
            }
            case 15: {
                f0_2 service = (f0_2) this.target;
                Intent intent = (Intent) this.payload;
                service.getClass();
                // The instance is only null-checked by getClass; the intent goes to the static
                // f0_2.a.
                f0_2.a(intent);
                return;
            }
            default: {
                y4.p_2 provider = (y4.p_2) this.target;
                X2.j_2 listener = (X2.j_2) this.payload;
                provider.getClass();
                // Passes the result of provider.a() to listener.b; an Exception from a() or from b
                // goes to listener.a instead.
                try {
                    listener.b(provider.a());
                } catch (Exception e) {
                    listener.a(e);
                }
                return;
            }
        }
    }
}
