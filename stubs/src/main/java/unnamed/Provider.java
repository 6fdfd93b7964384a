// Stand-in for Compose ui's SubcomposeLayoutState accessor (renamed): gives the subcompositions' state.
package unnamed;

public final class Provider {
    public Tracker tracker;

    public Tracker get() {
        return this.tracker;
    }
}
