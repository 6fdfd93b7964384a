// Stand-in for Compose runtime's RecomposeScopeImpl (renamed): holds the lambda that would re-run one
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
}
