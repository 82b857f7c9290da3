// Stand-in for appcompat's R.styleable.CheckedTextView and R.styleable.CompoundButton (renamed), over this app's attrs.
package res;

import com.bin.fileopener.binviewer.stack.R;

public final class Styleables {
    /** android:checkMark, checkMarkCompat, checkMarkTint, checkMarkTintMode. */
    public static final int[] checkedTextView = {
        android.R.attr.checkMark, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode
    };
    /** android:button, buttonCompat, buttonTint, buttonTintMode. */
    public static final int[] compoundButton = {
        android.R.attr.button, R.attr.buttonCompat, R.attr.buttonTint, R.attr.buttonTintMode
    };
}
