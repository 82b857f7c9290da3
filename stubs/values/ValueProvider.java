// Stand-in for a merged datatransport Dagger factory (renamed; kind 0 creation context, 1 schema manager): holds its dependencies.
package values;

import android.content.Context;

import dagger.internal.Factory;

public final class ValueProvider {
    public final Factory<Context> contextSource;
    public final Object a;
    public final Object b;
    public final int kind;

    public ValueProvider(Factory<Context> contextSource, Object a, Object b, int kind) {
        this.contextSource = contextSource;
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
