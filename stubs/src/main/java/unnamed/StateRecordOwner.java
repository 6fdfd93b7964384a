// Stand-in for Compose runtime's snapshots.StateObject (renamed).
package unnamed;

public interface StateRecordOwner {
    SnapshotRecord getFirstStateRecord();

    SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    void prependStateRecord(SnapshotRecord record);
}
