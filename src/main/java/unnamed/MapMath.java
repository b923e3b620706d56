package unnamed;

/** Map constants: zoom = 14 - ln(span / 512) / logScale, so logScale is ln 2. */
public final class MapMath {
    public static final double logScale = Math.log(2.0);

    private MapMath() {
    }
}
