package unnamed;

/** TextForegroundStyle's ColorStyle: one solid colour. */
public final class SolidForeground implements ForegroundStyle {
    public long color;

    @Override
    public long color() {
        return color;
    }
}
