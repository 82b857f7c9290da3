/*
 * Lazily builds and shows a popup anchored to a view, choosing one of two delegate implementations
 * by screen size. getPopup creates the delegate on first use and copies the adapter, anchor,
 * listeners, overlap flag and gravity into it. Later changes to those fields reach only a delegate
 * built after dismiss has cleared the current one. showAt can position the popup from offsets
 * before showing it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopup {
    public final int defStyleRes;
    public final boolean useCompactLayout;
    public final PopupAdapter adapter;
    public final Context context;
    public final int defStyleAttr;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean overlapAnchor;
    public PopupDelegate popup;
    public final InternalDismissListener internalDismissListener = new InternalDismissListener(0, this);
    public PreferenceSnapshot itemClickListener;
    /**
     * 8388611 is Gravity.START, which showAt resolves against the anchor's layout direction.
     */
    public int gravity = 8388611;

    public AnchoredPopup(int defStyleAttr, int defStyleRes, Context context, View view, PopupAdapter adapter, boolean useCompactLayout) {
        this.context = context;
        this.adapter = adapter;
        this.anchorView = view;
        this.useCompactLayout = useCompactLayout;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final PopupDelegate getPopup() {
        if (this.popup == null) {
            PopupDelegate popupDelegate;
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smallest screen side decides which delegate is used
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131100330)) {
                popupDelegate = new CompactPopupDelegate(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.useCompactLayout);
            } else {
                PopupAdapter popupAdapter = this.adapter;
                popupDelegate = new StandardPopupDelegate(this.defStyleAttr, this.defStyleRes, this.context, this.anchorView, popupAdapter, this.useCompactLayout);
            }
            popupDelegate.addAdapter(this.adapter);
            popupDelegate.setOnDismissListener(this.internalDismissListener);
            popupDelegate.setAnchorView(this.anchorView);
            popupDelegate.setItemClickListener(this.itemClickListener);
            popupDelegate.setOverlapAnchor(this.overlapAnchor);
            popupDelegate.setGravity(this.gravity);
            this.popup = popupDelegate;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        PopupBase popupBase = this.popup;
        return popupBase != null && popupBase.isShowing();
    }

    public void dismiss() {
        // Clearing the delegate makes the next getPopup build a fresh one from the current field
        // values.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        int x = xOffset;
        int y = yOffset;
        PopupDelegate popupDelegatePopup = getPopup();
        popupDelegatePopup.setShowTitle(showTitle);
        if (useOffsets) {
            // Right-aligned gravity: shift left by the anchor's width
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popupDelegatePopup.setHorizontalOffset(x);
            popupDelegatePopup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // Half of a 48dp square in pixels. At density 2.0 that is 48, giving touch bounds from
            // (x-48, y-48) to (x+48, y+48) around the offset point.
            int halfSize = (int) ((48.0f * density) / 2.0f);
            popupDelegatePopup.touchBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popupDelegatePopup.show();
    }
}
