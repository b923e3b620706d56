/*
 * Mutable holder with two public fields: a BufferSegment and a long offset.
 */
package unnamed;

public final class BufferedFieldHolder extends ViewUtils {
    public BufferSegment buffer;
    public long offset;
}
