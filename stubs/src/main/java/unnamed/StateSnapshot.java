// Stand-in for Compose runtime's snapshots.Snapshot (renamed).
package unnamed;

public abstract class StateSnapshot {
    public final long id;

    public StateSnapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
