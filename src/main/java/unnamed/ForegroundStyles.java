/*
 * A shared style whose color() always returns 16L, the unspecified colour.
 */
package unnamed;

/** TextForegroundStyle.Unspecified. */
public final class ForegroundStyles {
    public static final ForegroundStyle UNSPECIFIED = () -> 16L;

    private ForegroundStyles() {
    }
}
