/*
 * Listens for primary clip changes and, on each one, queries hasPrimaryClip on the owner's
 * clipboard manager.
 */
package app.viewer.blink;

import android.content.ClipboardManager;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
   public final ClipboardHost owner;

   public ClipboardListener(ClipboardHost owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onPrimaryClipChanged() {
      owner.clipboardManager.hasPrimaryClip();
   }
}
