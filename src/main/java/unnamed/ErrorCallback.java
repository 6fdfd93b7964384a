package unnamed;

import android.util.Log;

import kotlin.Unit;

/** onError of a Prism server registration. Variant 5: one app of a bulk registration; the job goes on with the next. */
public final class ErrorCallback implements OneArgFunction {
    public final byte variant;

    public ErrorCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object message) {
        Log.e("PrismServerClient", "Bulk registration of an app failed: " + message);
        return Unit.INSTANCE;
    }
}
