package unnamed;

/** TextForegroundStyle's BrushStyle: a shader brush with an alpha; it has no single colour. */
public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrushValue brush;
    public final float alpha;

    public BrushStyle(ShaderBrushValue brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long color() {
        return 16L;
    }
}
