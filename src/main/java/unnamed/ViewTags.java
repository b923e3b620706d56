/*
 * Holds one shared TagHolder and reads a TrackedState stored as a view tag.
 */
package unnamed;

import android.view.View;
import ca.fendarel.foggymaps.R;

public abstract class ViewTags {
    public static final TagHolder holder;

    static {
        // Loads BitArrays before the holder is created.
        long[] emptyBits = BitArrays.EMPTY;
        holder = new TagHolder();
    }

    public static final TrackedState getTrackedState(View view) {
        // Returns null both when the tag is unset and when it holds an object of another type.
        Object tag = view.getTag(R.id.tracked_state);
        if (tag instanceof TrackedState) {
            return (TrackedState) tag;
        }
        return null;
    }
}
