// Stand-in for the hex viewer library's clipboard holder (renamed): the system ClipboardManager.
package app.viewer.blink;

import android.content.ClipboardManager;

public class ClipboardHost {
    public final ClipboardManager clipboardManager;

    public ClipboardHost(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }
}
