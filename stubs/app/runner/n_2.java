// Stand-in for the minified androidx.profileinstaller background write runnable; with no profile to write it does nothing.
package app.runner;

import android.content.Context;

public final class n_2 implements Runnable {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
