// Stand-in for the runtime object ModuleLoader builds and registers (renamed): its context.
package engine;

import android.content.Context;

public final class Engine {
    public final Context context;

    public Engine(Context context) {
        this.context = context;
    }
}
