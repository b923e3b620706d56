package unnamed;

/** Compose's FlingResult: a = distanceCoefficient, b = velocityCoefficient. */
public final class u5 {
    public float a;
    public float b;
}
