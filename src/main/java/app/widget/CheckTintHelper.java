/*
 * Applies tint lists and tint modes to the button drawable of a CompoundButton or to the check
 * mark of a CheckedTextView. In a separate form, it attaches a global-layout listener for an
 * activity and a view. The two-argument constructor stores the view and widget type, and
 * loadFromAttributes reads the drawable and tint attributes from XML. applyButtonTint or
 * applyCheckMarkTint then push tintList and extra onto a mutated drawable when hasTint or
 * hasTintMode is set. The three-argument constructor reuses tintList for the Activity and extra
 * for the listener, and attachLayoutListener treats hasTint as a once-only guard.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.cf;

import java.lang.ref.WeakReference;

import compat.ButtonDrawables;
import compat.ButtonTints;
import graphics.DrawableTints;
import res.Styleables;
import app.core.AppServices;
import androidx.appcompat.widget.TintTypedArray;
import viewcompat.AccessibilityUtils;

public final class CheckTintHelper {

    /**
     * The PorterDuff.Mode used by the apply methods, or the OnGlobalLayoutListener when built with
     * the three-argument constructor.
     */
    public Object extra;
    /**
     * The ColorStateList for the apply methods, or the Activity in the three-argument form; the
     * casts in each method depend on which constructor ran.
     */
    public Object tintList;
    public final View view;
    /**
     * 0 selects the CheckedTextView path in loadFromAttributes, and any other value takes the
     * CompoundButton path; the three-argument constructor sets 2.
     */
    public final int widgetType;
    public boolean flagged;
    /**
     * Gates use of tintList in the apply methods; attachLayoutListener instead uses it to record
     * that its work is done.
     */
    public boolean hasTint;
    /**
     * Gates use of extra as the tint mode in the apply methods.
     */
    public  boolean hasTintMode;

    /**
     * Starts with neither flag set, so the apply methods change nothing until hasTint or
     * hasTintMode becomes true.
     */
    public CheckTintHelper(TextView textView, int widgetType) {
        this.widgetType = widgetType;
        this.tintList = null;
        this.extra = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    /**
     * In the layout-listener form, hasTint keeps its default false, so the first
     * attachLayoutListener call does its work.
     */
    public CheckTintHelper(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.widgetType = 2;
        this.tintList = activity;
        this.view = view;
        this.extra = onGlobalLayoutListener;
    }

    /**
     * Does nothing when the button has no drawable or when neither flag is set. Example: with
     * hasTint true and hasTintMode false, only the tint list is applied and the drawable's mode is
     * left untouched.
     */
    public final void applyButtonTint() {
        View view = this.view;
        CompoundButton compoundButton = (CompoundButton) view;
        Drawable buttonDrawable = ButtonDrawables.getButtonDrawable(compoundButton);
        if (buttonDrawable != null) {
            if (this.hasTint || this.hasTintMode) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutatedDrawable = buttonDrawable.mutate();
                if (this.hasTint) {
                    DrawableTints.setTintList(mutatedDrawable, (ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTints.setTintMode(mutatedDrawable, (PorterDuff.Mode)(this.extra));
                }
                // A stateful drawable is synced to the button's current drawable state so it shows
                // the right checked or pressed look at once.
                if (mutatedDrawable.isStateful()) {
                    mutatedDrawable.setState(compoundButton.getDrawableState());
                }
                // Setting the mutated drawable back makes the button draw the tinted copy.
                compoundButton.setButtonDrawable(mutatedDrawable);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint on a CheckedTextView's check mark; view must be a
     * CheckedTextView, or the cast throws ClassCastException.
     */
    public final void applyCheckMarkTint() {
        View view = this.view;
        CheckedTextView checkedTextView = (CheckedTextView) view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTint || this.hasTintMode) {
                Drawable mutatedDrawable = checkMarkDrawable.mutate();
                if (this.hasTint) {
                   DrawableTints.setTintList(mutatedDrawable,(ColorStateList) (this.tintList));
                }
                if (this.hasTintMode) {
                   DrawableTints.setTintMode(mutatedDrawable,(PorterDuff.Mode) (this.extra));
                }
                if (mutatedDrawable.isStateful()) {
                    mutatedDrawable.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutatedDrawable);
            }
        }
    }

    /**
     * The int is passed to TintTypedArray.obtain as the default style attribute, with 0 as the
     * default style resource, for both widget kinds.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int checkedTextViewStyleRes) {
        AttributeSet attrs = attributeSet;
        switch (this.widgetType) {
            case 0:
                CheckedTextView checkedTextView = (CheckedTextView) this.view;
                Context context = ((CheckedTextView) checkedTextView).getContext();
                int[] checkedTextViewAttrs = Styleables.checkedTextView;
                TintTypedArray binding = TintTypedArray.obtain(context, attrs, checkedTextViewAttrs, checkedTextViewStyleRes, 0);
                AccessibilityUtils.saveAttributeData(checkedTextView, checkedTextView.getContext(), checkedTextViewAttrs, attrs, (TypedArray) binding.typedArray, checkedTextViewStyleRes);
                try {
                    // Index 1 is preferred. Index 0 is the fallback when index 1 is absent,
                    // resolves to 0, or names a resource that is not found. Example: index 1
                    // absent and index 0 a valid ID gives the check mark from index 0; both absent
                    // leaves the check mark unchanged.
                    boolean hasCheckMark = binding.hasValue(1);
                    if (hasCheckMark) {
                        int checkMarkResId = binding.getResourceId(1, 0);
                        if (checkMarkResId != 0) {
                            try {
                                checkedTextView.setCheckMarkDrawable((com.bumptech.glide.c_2.g(checkedTextView.getContext(), checkMarkResId)));
                            } catch (Resources.NotFoundException ignored) {
                                boolean hasCheckMarkId = binding.hasValue(0);
                                if (hasCheckMarkId) {
                                    checkMarkResId = binding.getResourceId(0, 0);
                                    if (checkMarkResId != 0) {
                                        checkedTextView.setCheckMarkDrawable((com.bumptech.glide.c_2.g(((CheckedTextView) view).getContext(), checkMarkResId)));
                                    }
                                }
                            }
                        } else {
                            boolean hasCheckMarkId = binding.hasValue(0);
                            if (hasCheckMarkId) {
                                checkMarkResId = binding.getResourceId(0, 0);
                                if (checkMarkResId != 0) {
                                    checkedTextView.setCheckMarkDrawable((com.bumptech.glide.c_2.g(((CheckedTextView) view).getContext(), checkMarkResId)));
                                }
                            }
                        }
                    } else {
                        boolean hasCheckMarkId = binding.hasValue(0);
                        if (hasCheckMarkId) {
                            int checkMarkResId = binding.getResourceId(0, 0);
                            if (checkMarkResId != 0) {
                                checkedTextView.setCheckMarkDrawable((com.bumptech.glide.c_2.g(((CheckedTextView) view).getContext(), checkMarkResId)));
                            }
                        }
                    }

                    // Apply the tint list and mode if provided
                    boolean hasCheckMarkTint = binding.hasValue(2);
                    // Applied only when present, so the widget keeps its default tint otherwise.
                    if (hasCheckMarkTint) {
                        checkedTextView.setCheckMarkTintList((binding.getColorStateList(2)));
                    }

                    boolean hasCheckMarkTintMode = binding.hasValue(3);
                    if (hasCheckMarkTintMode) {
                        // The mode is read with -1 as the default and passed to parseTintMode with
                        // a null fallback.
                        checkedTextView.setCheckMarkTintMode((TintModes.parseTintMode(binding.getInt(3, -1), null)));
                    }
                } finally {
                    // recycle runs even if a drawable load throws; the typed array must not be
                    // read after this.
                    binding.recycle();
                }
            	return;
            // Every widgetType other than 0 treats view as a CompoundButton, with the same
            // index-1-then-index-0 order, but the tints go through the ButtonTints helpers.
            default:
                CompoundButton compoundButton = (CompoundButton) this.view;
                Context compoundButtonContext = compoundButton.getContext();
                int[] compoundButtonAttrs = Styleables.compoundButton;
                TintTypedArray compoundButtonBinding = TintTypedArray.obtain(compoundButtonContext, attrs, compoundButtonAttrs, checkedTextViewStyleRes, 0);
               AccessibilityUtils.saveAttributeData(
                        compoundButton,
                        compoundButton.getContext(),
                        compoundButtonAttrs,
                        attrs,
                        (TypedArray) compoundButtonBinding.typedArray,
                        checkedTextViewStyleRes
                );

                try {
                    boolean hasButton = compoundButtonBinding.hasValue(1);
                    if (hasButton) {
                        int buttonResId = compoundButtonBinding.getResourceId(1, 0);
                        if (buttonResId != 0) {
                            try {
                                compoundButton.setButtonDrawable((com.bumptech.glide.c_2.g(((CompoundButton) this.view).getContext(), buttonResId)));
                            } catch (Resources.NotFoundException ignored) {
                                // As in the check-mark path, a NotFoundException at index 1 falls
                                // back to index 0.
                                boolean hasButtonId = compoundButtonBinding.hasValue(0);
                                if (hasButtonId) {
                                    buttonResId = compoundButtonBinding.getResourceId(0, 0);
                                    if (buttonResId != 0) {
                                        compoundButton.setButtonDrawable((com.bumptech.glide.c_2.g(((CompoundButton) this.view).getContext(), buttonResId)));
                                    }
                                }
                            }
                        } else {
                            boolean hasButtonId = compoundButtonBinding.hasValue(0);
                            if (hasButtonId) {
                                buttonResId = compoundButtonBinding.getResourceId(0, 0);
                                if (buttonResId != 0) {
                                    compoundButton.setButtonDrawable((com.bumptech.glide.c_2.g(((CompoundButton) this.view).getContext(), buttonResId)));
                                }
                            }
                        }
                    } else {
                        boolean hasFallbackButtonId = compoundButtonBinding.hasValue(0);
                        if (hasFallbackButtonId) {
                            int fallbackButtonResId = compoundButtonBinding.getResourceId(0, 0);
                            if (fallbackButtonResId != 0) {
                                compoundButton.setButtonDrawable((com.bumptech.glide.c_2.g(((CompoundButton) this.view).getContext(), fallbackButtonResId)));
                            }
                        }
                    }

                    // Set tint list
                    boolean isTintSet = compoundButtonBinding.hasValue(2);
                    // Both tint steps run only for attributes actually present in the XML or
                    // style.
                    if (isTintSet) {
                        Object tintList = compoundButtonBinding.getColorStateList(2);
                        ButtonTints.setTintList(compoundButton, (ColorStateList)tintList);
                    }

                    // Set tint mode
                    boolean isTintModeSet = compoundButtonBinding.hasValue(3);
                    if (isTintModeSet) {
                        Object tintMode = TintModes.parseTintMode(compoundButtonBinding.getInt(3, -1), null);
                        ButtonTints.setTintMode(compoundButton, (PorterDuff.Mode) tintMode);
                    }
                } finally {
                    compoundButtonBinding.recycle();
                }
        }
    }

    /**
     * Runs its body once: hasTint is set at the end, so later calls return at once.
     */
    public final void attachLayoutListener() {
        if (!this.hasTint) {
            Activity activity = (Activity) this.tintList;
            ViewTreeObserver viewTreeObserver;
            ViewTreeObserver viewTreeObserver1 = null;
            // With an Activity stored, the listener is added to its decor view's observer; a null
            // window or decor view skips this step.
            if (activity != null) {
                Object layoutListener = this.extra;
                ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) layoutListener;
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        viewTreeObserver = decorView.getViewTreeObserver();
                    } else {
                        viewTreeObserver = null;
                    }
                } else {
                    viewTreeObserver = null;
                }
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(listener);
                }
            }
            // Separately, a cf is built from view and the same listener. Its w field is read as a
            // WeakReference, and c0 is called with the referenced view's observer only when that
            // view is still present and the observer is alive.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.extra;
            Sa sa = (AppServices.instance).adUtils;
            cf cfVar = new cf(this.view, globalLayoutListener);
            View targetView = (View) ((WeakReference<?>) cfVar.w).get();
            if (targetView != null) {
                ViewTreeObserver wrappedObserver = targetView.getViewTreeObserver();
                viewTreeObserver = wrappedObserver;
            } else {
                viewTreeObserver = null;
            }
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver1 = viewTreeObserver;
            }
            if (viewTreeObserver1 != null) {
                cfVar.c0(viewTreeObserver1);
            }
            // Set even when neither observer was found, so a failed attempt is not retried.
            this.hasTint = true;
        }
    }
}
