package unnamed;

/** The fog's three colour bands (Compose colour longs), densest first; the haze's FogHazeColors.a is mid. */
public final class FogColors {
    public static final long dense = HudColorPalette.pack(0xFF6B7689);
    public static final long mid = HudColorPalette.pack(0xFF8E9AAF);
    public static final long thin = HudColorPalette.pack(0xFFB4BECC);

    private FogColors() {
    }
}
