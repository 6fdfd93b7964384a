package unnamed;

import android.util.Log;

import kotlin.Unit;

/** onError of a Prism server request made in the background (variant 5): nobody waits for it, so it is logged. */
public final class ErrorCallback implements OneArgFunction {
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
