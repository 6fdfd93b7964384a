// Stand-in for Compose runtime's ParcelableSnapshotMutable*State CREATORs (R8-merged, switch tag); only
// kind 4, the float state, is used here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorImpl implements Parcelable.Creator {
    public final byte variant;

    public CreatorImpl(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MutableFloatStateImpl(parcel.readFloat());
    }

    @Override
    public Object[] newArray(int size) {
        return new MutableFloatStateImpl[size];
    }
}
