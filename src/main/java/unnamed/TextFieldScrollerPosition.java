package unnamed;

/** Foundation's TextFieldScrollerPosition: the scroll offset (a) and its maximum (b), as float states read with h(). */
public final class TextFieldScrollerPosition {
    public final FloatValue a = new FloatValue();
    public final FloatValue b = new FloatValue();

    public static final class FloatValue {
        public float value;

        public float h() {
            return value;
        }
    }
}
