/*
 * Adapts one object to many callback interfaces: the kind chosen at construction and the single
 * target object decide which methods are meaningful. Each method casts target to the type it
 * expects and forwards the call. Lifecycle and input calls go to an AudienceNetworkActivity, and
 * menu callbacks go to a j.i_2 or a Toolbar. The factory method k switches on kind to pick an
 * implementation, and recycle returns items to a queue. A caller must build each instance with a
 * target that matches the methods it will call, or the cast throws ClassCastException.
 */
package app.runner;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.ads.HB;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.e8;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.widget.G0_2;
import app.widget.u0_2;

public final class CallbackDelegate implements
        u0_2,
        G0_2,
        j.m_2,
        B1.z_2,
        B1.a_2,
        AudienceNetworkActivityApi,
        HB,
        D2.c_2,
        K3.d_2,
        X3.a_2 {
    /**
     * Selects behaviour in k and in the one-argument constructor; the values handled here are 4,
     * 8, 9 and 11, and any other value takes the default paths.
     */
    public final int kind;
    /**
     * Shared by every method and fixed for the life of the instance; its runtime type depends on
     * how the instance was built, for example a queue, an activity, a toolbar or an
     * AtomicReference.
     */
    public final Object target;

    /**
     * Kind 11 gets an empty ArrayDeque that recycle later fills; every other kind gets a fresh
     * V3.c_2, which the default branch of k wraps.
     */
    public CallbackDelegate(int kind) {
        this.kind = kind;
        if (kind != 11) {
            target = new V3.c_2();
        } else {
            char[] chars = O1.o_2.a;
            target = new ArrayDeque<>(0);
        }
    }

    @Override
    public final N3.a_2 a_8() {
        u2.b_2 binding = (u2.b_2) this.target;
        // Requires a u2.b_2 target; the binding's own y field is passed with the BANNER string,
        // and the three null arguments go through unchanged.
        return (N3.a_2) binding.X3(binding.y, null, "BANNER", null, null).J.h();
    }

    /**
     * Overwrites any earlier result in the AtomicReference target, so a reader on another thread
     * sees only the latest one.
     */
    @Override
    public final void b(Q2.h_2 result) {
        ((AtomicReference) target).set(result);
    }

    /**
     * Removes every callback and message posted on handler C with this token, which cancels the
     * delayed task that j queues under the same token.
     */
    @Override
    public final void c(j.o_2 token, MenuItem item) {
        ((j.i_2) target).C.removeCallbacksAndMessages(token);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 d(AssetManager manager, String path) {
        // Ignores both kind and target, building a new loader for the given asset path with mode 0
        // on each call.
        return new com.bumptech.glide.load.data.k_2(manager, path, 0);
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        // Forwards the dump arguments unchanged to the AudienceNetworkActivity target through its
        // static accessor.
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, prefix, descriptor, writer, args);
    }

    /**
     * Only valid for kind 11, whose target is the queue. Clearing b and c first means a pooled
     * item keeps no references to its earlier contents. The method is synchronized because an
     * ArrayDeque is not thread-safe.
     */
    public final synchronized void recycle(u1.d_2 item) {
        item.b = null;
        item.c = null;
        ((Queue) target).offer(item);
    }

    @Override
    public final void f(Bundle bundle) {
        ((Q3.b_2) (Q3.a_2) target).a("clx", "_ae", bundle);
    }

    /**
     * The code argument is ignored; only the activity's finish accessor runs.
     */
    @Override
    public final void finish(int code) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    /**
     * Turns the overlay status code in zy.a into a named event on the n2.l_2 target, after
     * possibly recording zy.b as listener.x.
     */
    public final void handleOverlayEvent(Zy zy) {
        n2.l_2 listener = (n2.l_2) this.target;
        listener.getClass();
        String value = zy.b;
        // A non-empty zy.b is stored in x only while the e8.V9 flag reads false; otherwise x keeps
        // its earlier value.
        if (!TextUtils.isEmpty(value)) {
            a8 flag = e8.V9;
            if (!((Boolean) l2.p_2.d.c.a(flag)).booleanValue()) {
                listener.x = value;
            }
        }
        int eventType = zy.a;
        HashMap map;
        String eventName;
        // Example: code 8153 sends onLMDOverlayClicked with an empty map; code 8161 sends
        // onLMDOverlayFailedToOpen with error set to "8161"; an unlisted code such as 8154 returns
        // without sending anything.
        switch (eventType) {
            case 8152: {
                map = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            }
            case 8153: {
                map = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            }
            case 8155: {
                map = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            }
            case 8157: {
                // Code 8157 resets x, y and w and sends no event.
                listener.x = null;
                listener.y = null;
                listener.w = false;
                return;
            }
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorMap = new HashMap<>();
                errorMap.put("error", String.valueOf(eventType));
                listener.e("onLMDOverlayFailedToOpen", errorMap);
                return;
            }
            default:
                return;
        }
        // Only codes 8152, 8153 and 8155 reach this call, each with an empty map.
        listener.e(eventName, map);
    }

    @Override
    public final void i0(A2.b_2 event) {
        ((C2.i_2) target).i0(event);
    }

    @Override
    public final void j(j.o_2 token, j.q_2 request) {
        // Schedules a j.g_2 for the entry after the one owned by this token, 200 ms from now.
        Handler handler = ((j.i_2) target).C;
        j.h_2 nextEntry = null;
        // Passing null clears every pending callback and message on C, not just those for this
        // token, so at most one delayed task stays queued.
        handler.removeCallbacksAndMessages(null);
        int size = ((j.i_2) target).E.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (token == ((j.h_2) ((j.i_2) target).E.get(index)).b) {
                break;
            }
            index++;
        }
        // A token that owns no entry in E posts nothing.
        if (index == -1) {
            return;
        }
        index++;
        // The entry after the match, or null when the match is last; for example, a match at index
        // 2 of a three-entry list gives null.
        j.h_2 following = (index < ((j.i_2) target).E.size()) ? (j.h_2) ((j.i_2) target).E.get(index) : nextEntry;
        j.g_2 pending = new j.g_2(this, following, request, token, 0);
        // The task is posted with the token as its object, which lets c cancel it through
        // removeCallbacksAndMessages(token).
        long time = SystemClock.uptimeMillis() + 200L;
        ((j.i_2) target).C.postAtTime(pending, token, time);
    }

    @Override
    public final B1.y_2 k(B1.D_2 loaderRequest) {
        // Kind 8 expects an AssetManager target and also passes this delegate; kind 9 expects a
        // Resources target. Any other kind expects the V3.c_2 that the one-argument constructor
        // creates.
        switch (this.kind) {
            case 8:
                return new B1.b_2((AssetManager) this.target, this);
            case 9:
                return new B1.m_2((Resources) this.target, B1.G_2.a);
            default:
                return new C1.a_2((V3.c_2) this.target);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each override from here to onTouchEvent passes its arguments to the matching static
        // accessor on the AudienceNetworkActivity target; kind plays no part in these calls.
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, event);
    }

    @Override
    public final void r(j.o_2 menu) {
        // Listeners are notified only when presenter P is absent or its m() returns false.
        k.o_2 menuPresenter = ((Toolbar) this.target).w.P;
        if (menuPresenter == null || !menuPresenter.m()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during the loop cause no ConcurrentModificationException.
            for (g0.C_2 listener : (CopyOnWriteArrayList<g0.C_2>) ((Toolbar) this.target).f0.y) {
                listener.a.s();
            }
        }
        ((Toolbar) this.target).getClass();
    }

    @Override
    public final boolean t(j.o_2 menu, MenuItem item) {
        ((Toolbar) this.target).getClass();
        // Always returns false, whatever the item.
        return false;
    }

    /**
     * Takes the target as given; the methods above cast it to whatever type the chosen kind needs.
     */
    public CallbackDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 4. On API 25 and above the target is an R.g_2; below that it is a g.c_2
     * built from the same three arguments plus 6 and 0.
     */
    public CallbackDelegate(Uri uri, ClipDescription description, Uri uri1) {
        this.kind = 4;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new R.g_2(uri, description, uri1);
            return;
        }
        target = new g.c_2(uri, description, uri1, 6, 0);
    }
}
