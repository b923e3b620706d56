package unnamed;

import android.view.View;

/** Merged static helpers under their short names. */
public final class ViewCompositionContextTag {
    private ViewCompositionContextTag() {
    }

    /** View.compositionContext: the view's tag 0x7f08002b. */
    public static Object a(View view) {
        return view.getTag(2131230763);
    }
}
