/*
 * Holds the one named key for the magnifier's position in the root.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final NamedKey magnifierPositionInRootKey;

    static {
        magnifierPositionInRootKey = new NamedKey("MagnifierPositionInRoot");
    }
}
