// Stand-in for a ComposableSingletons holder's lambda bodies (R8-merged, switch tag). Their content is
// unknown and nothing shows them, so they emit nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Platform implements Function2 {
    public static final Platform FIRST = new Platform((byte) 0);
    public static final Platform PRIMARY = new Platform((byte) 1);
    public static final Platform SECONDARY = new Platform((byte) 2);
    public static final Platform FOURTH = new Platform((byte) 3);

    public final byte variant;

    public Platform(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
