package unnamed;

/** Compose's Density under its short name: B(dp) = toPx (the pager's snapping reads it, ComposeLambda kind 6). */
public interface DensityWithDpToPx extends Density {
    default float B(float dp) {
        return toPx(dp);
    }
}
