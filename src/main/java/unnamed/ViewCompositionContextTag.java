package unnamed;

import android.view.View;
import ca.fendarel.foggymaps.R;

/** Merged static helpers under their short names. */
public final class ViewCompositionContextTag {
    private ViewCompositionContextTag() {
    }

    /** View.compositionContext: the view's tag 0x7f08002b. */
    public static Object a(View view) {
        return view.getTag(R.id.tracked_state);
    }
}
