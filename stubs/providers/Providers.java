// Stand-in for Dagger's DoubleCheck.provider (renamed): a provider that makes its value once; a source that is no provider is itself the value.
package providers;

import javax.inject.Provider;

public final class Providers {
    public static Provider provide(Object source) {
        return new Provider() {
            private boolean made;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = source instanceof Provider ? ((Provider) source).get() : source;
                    made = true;
                }
                return value;
            }
        };
    }
}
