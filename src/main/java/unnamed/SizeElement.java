/*
 * Holds a size modifier's four dp bounds and whether incoming constraints are enforced, with value
 * equality so elements built from the same bounds compare alike.
 */
package unnamed;

/**
 * Compose's SizeElement: bounds in dp, NaN where unbounded (Dp.Unspecified). With the int
 * constructor, bits 1, 2, 4, 8 of mask leave min width, min height, max width, max height
 * unbounded, and the incoming constraints are enforced.
 */
public final class SizeElement extends ViewModifiers.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Example: mask 5 sets bits 1 and 4, giving (NaN, minHeight, NaN, maxHeight, true), so
        // width is unbounded both ways.
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement other = (SizeElement) o;
        // Float.compare treats two NaN bounds as equal, so elements unbounded on the same sides
        // still match; plain == would fail because NaN never equals NaN.
        return Float.compare(minWidth, other.minWidth) == 0 && Float.compare(minHeight, other.minHeight) == 0
                && Float.compare(maxWidth, other.maxWidth) == 0 && Float.compare(maxHeight, other.maxHeight) == 0
                && enforceIncoming == other.enforceIncoming;
    }

    @Override
    public int hashCode() {
        // enforceIncoming is left out of the hash; equal elements still hash alike, so this stays
        // consistent with equals.
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight);
    }
}
