// Stand-in for Play Core's review service connection: the context and package the review is asked for.
package reviewcore;

import android.content.Context;

public final class ReviewConnection {
    public final Context context;
    public final String packageName;

    public ReviewConnection(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
