package unnamed;

/** Compose's FillElement: fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction of the parent. */
public final class j90 extends ViewModifiers.Element {
    public final o10 direction;
    public final float fraction;

    public j90(o10 direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j90 && ((j90) o).direction == direction && ((j90) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }
}
