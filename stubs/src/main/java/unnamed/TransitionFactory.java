// Stand-in for navigation-compose's enter/exit transition lambdas (renamed merged Function1, byte
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionFactory implements Function1 {
    public final byte variant;

    public TransitionFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
