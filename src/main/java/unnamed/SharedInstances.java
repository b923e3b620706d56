/*
 * Holds one ki0, built with argument 13 at class initialization.
 */
package unnamed;

public final class SharedInstances {
    public static final ki0 defaultInstance = new ki0(13);
}
