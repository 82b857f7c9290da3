// Stand-in for androidx.activity.contextaware.ContextAwareHelper: the context available to listeners, null once destroyed.
package androidx.activity.contextaware;

import android.content.Context;

public class ContextAwareHelper {
    public Context context;
}
