package unnamed;

/** The fog's three colour bands (Compose colour longs), densest first; the haze's ec0.a is mid. */
public final class FogColors {
    public static final long dense = hk0.pack(0xFF6B7689);
    public static final long mid = hk0.pack(0xFF8E9AAF);
    public static final long thin = hk0.pack(0xFFB4BECC);

    private FogColors() {
    }
}
