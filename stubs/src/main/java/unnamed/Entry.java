// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (renamed): invalidated scopes and their onChanged action.
package unnamed;

public final class Entry {
    public Buckets buckets = new Buckets();
    public SuspendAction action;
}
