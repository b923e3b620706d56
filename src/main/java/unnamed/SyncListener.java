package unnamed;

/** Compose's Density: dp to pixels. */
public final class SyncListener {
    public final float density;

    public SyncListener(float density) {
        this.density = density;
    }

    /** Rounds dp x density to pixels (0 stays 0). */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
