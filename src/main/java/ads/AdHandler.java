/*
 * Reports failures thrown while the Jy handler base dispatches messages. handleMessage catches any
 * Exception from the base dispatch, passes it to the app's exception tracker and does not rethrow
 * it. a(Message) catches any Throwable, sends it to ErrorReporter only when the tracker has a
 * context and the Q8.b flag reads true, then rethrows it.
 */
package ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.core.AppServices;
import app.log.ErrorReporter;

import com.google.android.gms.internal.ads.Jy;
import com.google.android.gms.internal.ads.Q8;

public final class AdHandler extends Jy {
    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AppServices.instance.exceptionTracker.reportException("AdMobHandler.handleMessage", e);
        }
    }

    @Override
    public final void a(Message message) {
        try {
            super.a(message);
        } catch (Throwable e) {
            ParamParser paramParser = AppServices.instance.paramParser;
            Context context = AppServices.instance.exceptionTracker.context;

            if (context != null) {
                boolean reportEnabled;
                try {
                    // If reading the flag throws IllegalStateException, reporting counts as
                    // disabled, so the flag lookup cannot replace the original error.
                    reportEnabled = (Boolean)Q8.b.j();
                } catch (IllegalStateException ignored) {
                    reportEnabled = false;
                }
                if (reportEnabled) {
                    ErrorReporter.report(context, e);
                }
            }

            // Rethrown after reporting, so unlike handleMessage this path still passes the failure
            // on to callers.
            throw e;
        }
    }

    public AdHandler(Looper looper, int i) {
        super(looper, i);
    }
}
