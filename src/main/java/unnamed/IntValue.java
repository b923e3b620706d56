package unnamed;

/** A boxed int constant. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
