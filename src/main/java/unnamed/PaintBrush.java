package unnamed;

import android.graphics.Paint;

/** Compose's Brush: sets up a paint to fill an area of the given size in px. */
public interface PaintBrush {
    void applyTo(Paint paint, float width, float height);
}
