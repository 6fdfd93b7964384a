// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (renamed): invalidated scopes and their onChanged action.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Entry {
    public Buckets buckets = new Buckets();
    public Function1 action;
}
