package unnamed;

import kotlin.Unit;

/** onSuccess of a Prism server registration. Variant 2: one app of a bulk registration, nothing more to do. */
public final class ResultCallback implements NoArgFunction {
    public final byte variant;

    public ResultCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
