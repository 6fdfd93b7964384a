// Stand-in for Compose runtime's snapshots.StateRecord (renamed): one value record of a chain.
package unnamed;

public abstract class SnapshotRecord {
    public final long snapshotId;
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
