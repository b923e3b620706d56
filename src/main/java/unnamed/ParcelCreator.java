/*
 * Rebuilds snapshot states from a Parcel. Kind 4 reads one float into a
 * ParcelableMutableFloatState, and any other kind throws UnsupportedOperationException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of the snapshot states, merged; kind 4: ParcelableMutableFloatState. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 4) {
            return new ParcelableMutableFloatState(source.readFloat());
        }
        throw new UnsupportedOperationException("ParcelCreator kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type does not depend on kind.
        return new ParcelableMutableFloatState[size];
    }
}
