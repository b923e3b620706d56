package unnamed;

/**
 * Compose's FlingCalculator settings: the scroll friction and the deceleration scaled to screen
 * density that Android's spline fling uses.
 */
public final class FlingCalculator {
    public float friction;
    public float physicalCoefficient;
}
