// Stand-in for androidx.appcompat.app.AppCompatDialog, the base of material's BottomSheetDialog: a plain Dialog.
package app.runner;

import android.content.Context;

public class BottomSheetDialogBase extends android.app.Dialog {
    /**
     * Runs only the plain Dialog constructor, while AppCompatDialog also sets up its AppCompat
     * delegate here.
     */
    public BottomSheetDialogBase(Context context) {
        super(context);
    }
}
