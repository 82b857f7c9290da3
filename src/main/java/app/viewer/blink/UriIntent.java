/*
 * Intent subclass whose getData override returns the superclass's data unchanged.
 */
package app.viewer.blink;

import android.content.Intent;
import android.net.Uri;

public final class UriIntent extends Intent {
   @Override
   public final Uri getData() {
      Uri intentData = super.getData();
      return intentData;
   }
}
