package unnamed;

import android.graphics.Path;

/** Compose's AndroidPath: an android Path the draw scope can draw. */
public final class PathWrapper {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
