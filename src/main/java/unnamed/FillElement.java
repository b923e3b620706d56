/*
 * Makes fill modifiers with the same direction and fraction compare and hash alike.
 */
package unnamed;

/** Compose's FillElement: fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction of the parent. */
public final class FillElement extends ViewModifiers.Element {
    public final FillDirection direction;
    public final float fraction;

    public FillElement(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object o) {
        // The float is compared with ==, so a NaN fraction is never equal to itself.
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        // Mixes both compared fields with the usual 31 multiplier.
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }
}
