/*
 * A ViewGroup that takes up no space. onMeasure always reports 0 by 0, onLayout places nothing,
 * and requestLayout does nothing, so layout requests from this group are never passed up to its
 * parents.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A view group that always measures to zero size and ignores layout requests.
 */
public final class ZeroSizeViewGroup extends ViewGroup {
    public int childCount;

    public ArrayList children;

    public ArrayList updatingViews;

    public Transition modifier;

    public int index;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public ZeroSizeViewGroup(Context context) {
        super(context);
    }
}
