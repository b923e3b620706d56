package unnamed;

/** Compose's TwoWayConverter: the functions to (b) and from (c) the animation vector. */
public final class zm2 {
    public final Object b;
    public final Object c;

    private zm2(Object toVector, Object fromVector) {
        this.b = toVector;
        this.c = fromVector;
    }

    public static zm2 a(Object toVector, Object fromVector) {
        return new zm2(toVector, fromVector);
    }
}
