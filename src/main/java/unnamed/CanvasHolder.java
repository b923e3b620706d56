/*
 * Holds one shared Android Canvas and unwraps a CanvasTarget to its Canvas; a target that is not a
 * CanvasImpl throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas canvas = new Canvas();

    public static final Canvas toCanvas(CanvasTarget canvasTarget) {
        canvasTarget.getClass();
        return ((CanvasImpl) canvasTarget).canvas;
    }
}
