// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (renamed): extras with no entries.
package app.extras;

public final class ExtrasDefaults {
    public static final Extras EMPTY = new Extras() {
    };
}
