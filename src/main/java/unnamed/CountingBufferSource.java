/*
 * An okio ForwardingSource over the wrapped source, with a shared capacity constant.
 */
package unnamed;

public final class CountingBufferSource extends okio.ForwardingSource {
    public static final IntValue DEFAULT_CAPACITY = new IntValue(25);

    public CountingBufferSource(okio.Source p1) {
        super(p1);
    }
}
