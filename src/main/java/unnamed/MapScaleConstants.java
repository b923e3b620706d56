package unnamed;

/** Map scale constants. */
public final class MapScaleConstants {
    /** ln 2: a span that doubles is one zoom level out. */
    public static final double a = Math.log(2.0);

    private MapScaleConstants() {
    }
}
