package unnamed;

/** Compose's SolidColor brush. */
public final class SolidColorBrush extends BrushValue {
    public long color;
}
