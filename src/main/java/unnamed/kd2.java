package unnamed;

/** Compose's TextAlign: 1 left, 2 right, 3 center, 5 start, 6 end. */
public final class kd2 {
    public final int value;

    private kd2(int value) {
        this.value = value;
    }

    public static kd2 a(int value) {
        return new kd2(value);
    }
}
