package unnamed;

/** Resolves a shape token to the menu's shape (Material3's ShapeTokens.toShape). */
public final class PainterFactory {
    private PainterFactory() {
    }

    public static SizedPainterFactory create(ShapeToken corner, Composer composer) {
        return new SizedPainterFactory(corner);
    }
}
