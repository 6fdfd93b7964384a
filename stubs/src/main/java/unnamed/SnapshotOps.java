// Stand-in for Compose runtime's snapshots.SnapshotKt (renamed). There is one global snapshot and no
// nested ones, so each state has one record, read and written in place; a write re-runs the composition.
package unnamed;

public final class SnapshotOps {
    public static final Object lock = new Object();
    public static final RootSnapshot root = new RootSnapshot(1L);

    public static StateSnapshot currentSnapshot() {
        return root;
    }

    public static SnapshotRecord readable(SnapshotRecord record, StateRecordOwner owner) {
        return record;
    }

    public static SnapshotRecord firstRecord(SnapshotRecord record) {
        return record;
    }

    public static SnapshotRecord writableRecord(SnapshotRecord record, StateRecordOwner owner, StateSnapshot snapshot, SnapshotRecord candidate) {
        return record;
    }

    public static void notifyWrite(StateSnapshot snapshot, StateRecordOwner owner) {
        ComposeContextImpl.invalidateAll();
    }
}
