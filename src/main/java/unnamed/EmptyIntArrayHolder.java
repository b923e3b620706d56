/*
 * Holds one zero-length int array, created once and shared through a static field.
 */
package unnamed;

/** androidx.collection's EmptyIntArray. */
public final class EmptyIntArrayHolder {
    public static final int[] a = new int[0];

    private EmptyIntArrayHolder() {
    }
}
