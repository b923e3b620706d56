package unnamed;

/** Compose's FlingResult: a = distanceCoefficient, b = velocityCoefficient. */
public final class FlingSplineResult {
    public float a;
    public float b;
}
