/*
 * Growable short storage in which only the first count entries are valid.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBuffer extends GrowableBuffer {
    public short[] data;
    public int count;

    @Override // unnamed.GrowableBuffer
    public final Object toArray() {
        // Copies only the valid entries, so the result's length equals count.
        return Arrays.copyOf(this.data, this.count);
    }

    @Override // unnamed.GrowableBuffer
    public final void ensureCapacity(int i) {
        short[] array = this.data;
        if (array.length < i) {
            // Grows to the larger of the request and double the length, e.g. length 8 needing 10
            // becomes 16, and needing 20 becomes 20. count stays unchanged.
            int length = array.length * 2;
            if (i < length) {
                i = length;
            }
            short[] copyOf = Arrays.copyOf(this.data, i);
            copyOf.getClass();
            this.data = copyOf;
        }
    }

    @Override // unnamed.GrowableBuffer
    public final int size() {
        return this.count;
    }
}
