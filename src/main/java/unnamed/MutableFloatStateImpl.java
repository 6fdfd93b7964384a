/*
 * Holds a float in a chain of snapshot-versioned records. Reads resolve the record visible to the
 * current snapshot. Writes obtain a writable record under the shared snapshot lock, store the
 * value, and then notify outside the lock. Concurrent conflicting writes merge only when both
 * sides hold the same float. Parceling writes just the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatStateImpl extends BaseStateObject implements Parcelable, StateRecordOwner, ReadableState, MutableBoolState {
    public static final Parcelable.Creator<MutableFloatStateImpl> CREATOR = new CreatorImpl((byte) 4);
    public FloatStateRecord state;

    public MutableFloatStateImpl(float f) {
        StateSnapshot currentSnapshot = SnapshotOps.currentSnapshot();
        // The first record is stamped with the id of the snapshot that is current at construction.
        FloatStateRecord floatStateRecord = new FloatStateRecord(f, currentSnapshot.getId());
        if (!(currentSnapshot instanceof RootSnapshot)) {
            // Inside a non-root snapshot, a second record tagged with id 1 holding the same value
            // is chained behind the first.
            floatStateRecord.next = new FloatStateRecord(f, 1L);
        }
        this.state = floatStateRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // The values are compared with ==, so NaN never merges and 0.0 merges with -0.0; any other
        // difference returns null instead of a record.
        if (((FloatStateRecord) current).value == ((FloatStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord stateRecord) {
        this.state = (FloatStateRecord) stateRecord;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return PolicyHolder.STRUCTURAL;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        // SnapshotOps.readable picks the record valid for the current snapshot, not just the head
        // record.
        return ((FloatStateRecord) SnapshotOps.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final void setFloatValue(float f) {
        FloatStateRecord floatStateRecord = (FloatStateRecord) SnapshotOps.firstRecord(this.state);
        // An equal value, compared with == against the first record, returns before any lock,
        // write or notification.
        if (floatStateRecord.value == f) {
            return;
        }
        FloatStateRecord floatStateRecord2 = this.state;
        StateSnapshot currentSnapshot;
        // Fetching the writable record and assigning the value happen together under the lock, so
        // another writer cannot take the lock between the two steps.
        synchronized (SnapshotOps.lock) {
            currentSnapshot = SnapshotOps.currentSnapshot();
            FloatStateRecord floatStateRecord3 = (FloatStateRecord) SnapshotOps.writableRecord(floatStateRecord2, this, currentSnapshot, floatStateRecord);
            floatStateRecord3.value = f;
        }
        SnapshotOps.notifyWrite(currentSnapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        // Reads the head record through firstRecord, not the snapshot-resolved value that
        // getFloatValue returns.
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotOps.firstRecord(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the float is written; the flags argument is not used.
        parcel.writeFloat(getFloatValue());
    }
}
