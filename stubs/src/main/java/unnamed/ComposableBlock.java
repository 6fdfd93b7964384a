// Stand-in for Compose runtime's ComposableLambdaImpl (renamed): wraps a composable lambda in a group
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function4 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Only a plain group: tracked is ignored and no restart scope is recorded, unlike Compose's
     * ComposableLambdaImpl.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startGroup(this.key);
        ((Function2) this.block).invoke(composer, changed);
        impl.endGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startGroup(this.key);
        ((Function4) this.block).invoke(scope, index, composer, changed);
        impl.endGroup(false);
        return Unit.INSTANCE;
    }
}
