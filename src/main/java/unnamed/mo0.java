package unnamed;

/** androidx.collection's EmptyIntArray. */
public final class mo0 {
    public static final int[] a = new int[0];

    private mo0() {
    }
}
