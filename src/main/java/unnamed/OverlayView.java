package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Compose's PopupLayout: the popup's view, placed from its parent's coordinates and its content size. */
public class OverlayView extends FrameLayout {
    public NodeCoordinates parentCoordinates;
    public SizeHolder popupContentSize;

    public OverlayView(Context context) {
        super(context);
    }

    public void updateParentCoordinates(NodeCoordinates coordinates) {
        parentCoordinates = coordinates;
        updatePosition();
    }

    public void setPopupContentSize_fhxjrPA(SizeHolder size) {
        popupContentSize = size;
    }

    public void updatePosition() {
        requestLayout();
    }
}
