package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** onSuccess of a Prism server request made in the background (variant 2): nothing more to do. */
public final class ResultCallback implements Function0 {
    public final byte variant;

    public ResultCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
