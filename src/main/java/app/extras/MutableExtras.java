/*
 * Extras whose map starts as a copy of another Extras' entries, or of ExtrasDefaults.EMPTY when
 * none is given.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {
    public MutableExtras() {
        this(ExtrasDefaults.EMPTY);
    }

    public MutableExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
