package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** View-tree owner lookups (a merged class); more members come with their callers. */
public final class ViewTreeUtils {
    /** The lifecycle owner set on this view or the nearest parent (tag 0x7f080078), or null. */
    public static LifecycleOwner getLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** The value of tag on this view or the nearest parent that has one; null if none has. */
    static Object findTag(View view, int tag) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(tag);
            if (value != null) {
                return value;
            }
            Object parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
