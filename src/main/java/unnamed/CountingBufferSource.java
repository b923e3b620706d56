package unnamed;

/**
 * Adds only a shared capacity constant; all reading is done by the superclass.
 */
public final class CountingBufferSource extends ProtoBufferWrapper {
    public static final IntValue DEFAULT_CAPACITY = new IntValue(25);

    public CountingBufferSource(ProtoBufferSource p1) {
        super(p1);
    }
}
