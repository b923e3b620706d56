package unnamed;

/** Compose's TextForegroundStyle: a colour (16L when unspecified) or a brush. */
public interface ForegroundStyle {
    long color();
}
