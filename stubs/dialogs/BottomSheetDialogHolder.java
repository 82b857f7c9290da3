// Stand-in for material's BottomSheetDialog: a Dialog without title whose content sits at the bottom of the screen.
package dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.runner.BottomSheetDialogBase;

public class BottomSheetDialogHolder extends BottomSheetDialogBase {
    public BottomSheetDialogHolder(Context context) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
