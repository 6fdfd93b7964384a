// Stand-in for Compose runtime's RecomposeScopeImpl (renamed): holds the lambda that would re-run one
// composable. Here every state write re-runs the whole composition, so the block is kept but never called.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
}
