// Stand-in for a minified merge of library helpers: q = Play Core's AppUpdateManagerFactory.create, M0 = the ads SDK's
// emulator check, X = kotlin's CoroutineContext.plus (DefaultImpls).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Build;

import app.context.CombinedContext;
import appupdate.UpdateManager;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ME {
    public static UpdateManager q(Activity activity) {
        return new UpdateManager(activity);
    }

    /** True on an emulator (or a test host), where ads are requested as for a test device. */
    public static boolean M0() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("robolectric")
                || product.contains("sdk") || product.contains("emulator") || String.valueOf(Build.MODEL).contains("Emulator");
    }

    /** left + right: elements of right replace those of left with the same key; the interceptor stays last. */
    public static CoroutineContext X(CoroutineContext left, CoroutineContext right) {
        if (right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return right.fold(left, (CoroutineContext acc, CoroutineContext.Element element) -> {
            CoroutineContext removed = acc.minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                return new CombinedContext(element, removed);
            }
            CoroutineContext rest = removed.minusKey(ContinuationInterceptor.Key);
            return rest == EmptyCoroutineContext.INSTANCE ? new CombinedContext(interceptor, element)
                    : new CombinedContext(interceptor, new CombinedContext(element, rest));
        });
    }
}
