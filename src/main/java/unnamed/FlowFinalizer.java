package unnamed;

import android.view.View;

/** Static helpers (a merged class); more members come with their callers. */
public final class FlowFinalizer {
    /** The ViewModel store owner set on this view or the nearest parent (tag 0x7f08007b), or null. */
    public static Object getViewModelOwner(View view) {
        return ViewTreeUtils.findTag(view, 0x7f08007b);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
