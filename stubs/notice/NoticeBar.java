// Stand-in for material's Snackbar (also named bars.MessageBar / bars.TransientBar): a bar at the bottom of a parent view, with a message and one action, gone after its duration.
package notice;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bin.fileopener.binviewer.stack.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeBar {
    /** Theme attributes that pick the bar's layout, as material's SNACKBAR_STYLE_ATTRS. */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** Told when the bar shows and when it goes; event says why it went (0 swipe, 1 action, 2 timeout, 3 manual, 4 replaced). */
    public abstract static class BaseCallback {
        public void onShown(NoticeBar bar) {
        }

        public void onDismissed(NoticeBar bar, int event) {
        }
    }

    public final ViewGroup targetParent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public List callbacks;
    public final NoticeCallback managerCallback = new NoticeCallback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView(event);
        }
    };

    /**
     * The last argument is ignored here. In material, that argument is the content callback that
     * animates the bar's content in and out. The background here is also a fixed dark grey.
     */
    public NoticeBar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        targetParent = parent;
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        view.addView(content);
    }

    public static NoticeBar make(View anchor, CharSequence text, int duration) {
        ViewGroup parent = null;
        // This walk takes only FrameLayouts as parents. Material also stops at the first
        // CoordinatorLayout, which this loop passes over.
        for (View v = anchor; v != null; ) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
            ViewParent up = v.getParent();
            v = up instanceof View ? (View) up : null;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        SnackbarContentLayout content = (SnackbarContentLayout) LayoutInflater.from(context).inflate(R.layout.snackbar_layout, parent, false);
        NoticeBar bar = new NoticeBar(context, parent, content, content);
        content.getMessageView().setText(text);
        bar.duration = duration;
        return bar;
    }

    public NoticeBar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        hasAction = text != null && text.length() > 0 && listener != null;
        action.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        action.setText(text);
        action.setOnClickListener(hasAction ? v -> {
            listener.onClick(v);
            dismissWith(1);
        } : null);
        return this;
    }

    public NoticeBar addCallback(BaseCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList();
        }
        callbacks.add(callback);
        return this;
    }

    public void show() {
        // The duration goes to the manager unchanged. Material first lets the accessibility
        // manager lengthen it to the recommended timeout.
        NoticeManager.getInstance().show(duration, managerCallback);
    }

    public void dismiss() {
        dismissWith(3);
    }

    public void dismissWith(int event) {
        NoticeManager.getInstance().dismiss(managerCallback, event);
    }

    public boolean isShown() {
        return NoticeManager.getInstance().isCurrent(managerCallback);
    }

    void showView() {
        // The bar is added at once, with no slide-in animation and no swipe-to-dismiss behaviour,
        // unlike material's bar.
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            targetParent.addView(view, params);
        }
        NoticeManager.getInstance().onShown(managerCallback);
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((BaseCallback) callbacks.get(i)).onShown(this);
            }
        }
    }

    void hideView(int event) {
        NoticeManager.getInstance().onDismissed(managerCallback);
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((BaseCallback) callbacks.get(i)).onDismissed(this, event);
            }
        }
        // The bar is removed at once, whereas material first animates it out.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
