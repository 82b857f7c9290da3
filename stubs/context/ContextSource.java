// Stand-in for Dagger's InstanceFactory of the application Context (renamed).
package context;

import android.content.Context;

public final class ContextSource implements javax.inject.Provider {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
