package unnamed;

import android.view.View;

/** Compose's PopupLayout as its location polling sees it: the anchor view and its last screen position. */
public class PopupPositioner {
    public final int[] screenLocation = new int[2];
    public boolean isAttachedToWindow;
    public View anchorView;
    public Runnable onMoved;

    public void updatePosition() {
        if (onMoved != null) {
            onMoved.run();
        }
    }
}
