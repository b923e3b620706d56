package unnamed;

/** Compose's BiasAlignment: -1 is the start or top edge, 0 the centre, 1 the end or bottom edge. */
public final class Anchor {
    public final float horizontalBias;
    public final float verticalBias;

    public Anchor(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Anchor && Float.compare(((Anchor) o).horizontalBias, horizontalBias) == 0
                && Float.compare(((Anchor) o).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
