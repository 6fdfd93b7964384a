// Stand-in for Compose ui's SubcomposeLayout NodeState (renamed); removed is upstream forceRecompose.
package unnamed;

public final class TrackedEntry {
    public boolean removed;
}
