package unnamed;

/** Material3's MenuDefaults, the members FogOverlayComposables reads. */
public final class Defaults {
    /** TonalElevation, 3 dp. */
    public static final float elevation = 3.0F;
    public static final ShapeType shape = ShapeType.RECTANGLE;

    private Defaults() {
    }
}
