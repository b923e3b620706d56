/*
 * Holds one shared mutable static int, defaultValue, starting at zero.
 */
package unnamed;

public final class TextDefaults {
    public static int defaultValue;
}
