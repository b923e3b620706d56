/*
 * Snapshot-aware mutable float that can be written to a Parcel. The value lives in a chain of
 * FloatStateRecords headed by state. Reads go through readRecordFor, so the current snapshot sees
 * its own version. Writes take the snapshot lock to get a writable record, then notify the
 * snapshot system. The policy is structural equality, and merging concurrent writes succeeds only
 * when both sides hold the same float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends SnapshotStateBase implements Parcelable, SnapshotMutableState, StateObject, MutableState {
    public static final Parcelable.Creator<ParcelableMutableFloatState> CREATOR = new ParcelCreator(4);
    public FloatStateRecord state;

    public ParcelableMutableFloatState(float x) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(x, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshot)) {
            // When the state is created inside a non-global snapshot, a second record with the
            // same value and id 1 is chained behind the first.
            record.next = new FloatStateRecord(x, 1L);
        }
        this.state = record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        SnapshotPolicy structuralEquality;
        structuralEquality = SnapshotPolicy.structuralEquality;
        return structuralEquality;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatStateRecord cur = (FloatStateRecord) current;
        FloatStateRecord appl = (FloatStateRecord) applied;
        // Equal floats keep the current record, and returning null signals that the two versions
        // cannot be merged. NaN never equals itself, so two NaN writes do not merge, while 0.0 and
        // -0.0 do.
        if (cur.value == appl.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // The given record becomes the new head of the chain.
        this.state = (FloatStateRecord) value;
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        FloatStateRecord record = (FloatStateRecord) SnapshotKt.readRecord(this.state);
        return "MutableFloatState(value=" + record.value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the float value goes into the parcel.
        out.writeFloat(getFloatValue());
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotKt.readRecordFor(this.state, this)).value;
    }

    public final void setFloatValue(float newFloat) {
        FloatStateRecord record = (FloatStateRecord) SnapshotKt.readRecord(this.state);
        // An equal value (by ==) returns with no write and no notification. Switching 0.0f to
        // -0.0f is therefore ignored, while NaN always causes a write.
        if (record.value == newFloat) {
            return;
        }
        FloatStateRecord current = this.state;
        Object lock = SnapshotKt.lock;
        Snapshot snapshot;
        // The current snapshot is read inside the lock, so the writable record belongs to the same
        // snapshot that is notified afterwards.
        synchronized (lock) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateRecord writable = (FloatStateRecord) SnapshotKt.writableRecord(current, this, snapshot, record);
            writable.value = newFloat;
        }
        // Notification runs after the lock is released.
        SnapshotKt.notifyApplied(snapshot, this);
    }
}
