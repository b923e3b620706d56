package unnamed;

/** Compose's TwoWayConverter: the functions to (b) and from (c) the animation vector. */
public final class TwoWayConverter {
    public final Object b;
    public final Object c;

    private TwoWayConverter(Object toVector, Object fromVector) {
        this.b = toVector;
        this.c = fromVector;
    }

    public static TwoWayConverter twoWayConverter(Object toVector, Object fromVector) {
        return new TwoWayConverter(toVector, fromVector);
    }
}
