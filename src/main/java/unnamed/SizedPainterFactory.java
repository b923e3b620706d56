package unnamed;

/** The menu's shape (Material3's MenuDefaults.shape): a corner token. */
public final class SizedPainterFactory {
    public final ShapeToken corner;

    public SizedPainterFactory(ShapeToken corner) {
        this.corner = corner;
    }
}
