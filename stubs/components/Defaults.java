// Stand-in for datatransport's ExecutionModule executor factory (renamed): a single background thread.
package components;

import javax.inject.Provider;

import java.util.concurrent.Executors;

public final class Defaults implements Provider {
    public static final Defaults instance = new Defaults();

    @Override
    public Object get() {
        // Returns the bare executor, unlike datatransport, which wraps it in a
        // SafeLoggingExecutor.
        return Executors.newSingleThreadExecutor();
    }
}
