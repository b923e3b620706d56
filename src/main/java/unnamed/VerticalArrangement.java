/*
 * Arranges children vertically by variant: 0 places them at the end of the size i, and any other
 * value places them at the start. The constructor shown sets variant to 1, so it arranges as Top.
 */
package unnamed;

public final class VerticalArrangement implements ArrangementSpec {
    public final int variant;

    public VerticalArrangement() {
        this.variant = 1;
    }

    @Override
    public final void arrange(int i, Density densityScope, int[] iArr, int[] iArr2) {
        switch (this.variant) {
            case 0:
                Arrangements.placeAtEnd(i, iArr, iArr2, false);
                break;
            default:
                Arrangements.placeAtStart(iArr, iArr2, false);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
