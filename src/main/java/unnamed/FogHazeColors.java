package unnamed;

/** The fog haze colours (Compose colour longs): a the haze at its ends, b the lighter band between. */
public final class FogHazeColors {
    public static final long a = HudColorPalette.pack(0xFF8E9AAF);
    public static final long b = HudColorPalette.pack(0xFFDDE3EA);

    private FogHazeColors() {
    }
}
