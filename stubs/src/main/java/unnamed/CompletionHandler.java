// Stand-in for a kotlinx.coroutines R8-merged completion lambda ((Throwable?) -> Unit).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final byte variant;

    public CompletionHandler(byte variant) {
        this.variant = variant;
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
