// Stand-in for the runtime's builder and registry (renamed): create() builds an Engine, register() makes it the current one.
package engine;

import android.content.Context;

public final class EngineFactory {
    public static volatile Engine current;
    public final Engine engine;

    public EngineFactory(Engine engine) {
        this.engine = engine;
    }

    public static EngineFactory create(Context context, Object options, Object module) {
        return new EngineFactory(new Engine(context));
    }

    public static void register(Engine engine) {
        current = engine;
    }
}
