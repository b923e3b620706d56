package unnamed;

import android.text.Layout;

/** A laid-out text (Compose TextLayoutResult), over the platform's layout. */
public class TextLayoutInfo {
    public Layout layout;

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** The x of offset's primary side (upstream is left to the platform). */
    public float primaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
