/*
 * Contract for deriving a rectangle and a distance from the same pair of points.
 */
package unnamed;

import android.graphics.Rect;

public abstract class BoundsCalculator {
    public abstract Rect computeBounds(Point2 first, Point2 second);

    public abstract float measureDistance(Point2 first, Point2 second);
}
