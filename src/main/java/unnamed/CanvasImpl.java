package unnamed;

import android.graphics.Canvas;

/** Compose's AndroidCanvas: a CanvasTarget drawing on an Android canvas. */
public final class CanvasImpl implements CanvasTarget {
    public Canvas canvas = CanvasHolder.canvas;
}
