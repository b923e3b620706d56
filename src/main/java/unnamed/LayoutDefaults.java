package unnamed;

import android.view.ViewGroup;

/** The layout parameters of the activity's content view: wrap content both ways, as AndroidX uses. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
