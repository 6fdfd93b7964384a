package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onError of a Prism server request made in the background (variant 5): nobody waits for it, so it is logged. */
public final class ErrorCallback implements Function1 {
    public final byte variant;

    public ErrorCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object message) {
        Log.e("PrismServerClient", "Prism server request failed: " + message);
        return Unit.INSTANCE;
    }
}
