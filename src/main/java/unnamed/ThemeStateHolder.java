/*
 * Holds a density source and the most recent TaggedHandler made by createStore. Each width or
 * height read goes through density.getDensity(), so replacing the source takes effect on the next
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeStateHolder implements ScreenDensity {
    public TaggedHandler stateStore;
    public DensitySource density = DefaultValues.DEFAULT_DENSITY;

    public final TaggedHandler createStore(Function1 function1) {
        // Each call builds a new handler and replaces stateStore, so only the latest handler is
        // kept.
        TaggedHandler handler = new TaggedHandler((byte) 13, false);
        handler.action = function1;
        this.stateStore = handler;
        return handler;
    }

    @Override
    public final float getWidth() {
        return this.density.getDensity().getWidth();
    }

    @Override
    public final float getHeight() {
        return this.density.getDensity().getHeight();
    }
}
