package unnamed;

import android.text.Layout;

/** A laid-out text (Compose TextLayoutResult), over the platform's layout. */
public class TextLayoutInfo {
    public Layout layout;
}
