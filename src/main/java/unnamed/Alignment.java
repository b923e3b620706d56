package unnamed;

/**
 * Compose's Alignment (2-D for Box, vertical for Row, horizontal for Column) as an Android Gravity.
 */
public class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    /** The gravity of an alignment given as an Alignment or as a plain Gravity int; def when neither. */
    public static int gravityOf(Object alignment, int def) {
        if (alignment instanceof Alignment) {
            return ((Alignment) alignment).gravity;
        }
        if (alignment instanceof Integer) {
            return (Integer) alignment;
        }
        return def;
    }
}
