// Stand-in for Compose ui's VectorPainter invalidate callback (R8-merged lambda, switch tag): a change
// in the vector redraws, which here is a re-run of the composition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeCallback implements Function0 {
    public final VectorPainter painter;
    public final byte variant;

    public ChangeCallback(VectorPainter painter, byte variant) {
        this.painter = painter;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ComposeContextImpl.invalidateAll();
        return Unit.INSTANCE;
    }
}
