package unnamed;

/** Compose's Placeable: what a measure gives, with the constraints it was measured under. */
public abstract class Placeable {
    public long measurementConstraints;

    public void checkConstraints(long constraints) {
        measurementConstraints = constraints;
    }
}
