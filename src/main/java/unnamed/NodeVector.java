/*
 * Keeps items in the first size slots of content; add grows the array when it is full, and
 * removeAt shifts later items down so their order is kept.
 */
package unnamed;

import java.util.Arrays;

/** Compose's MutableVector: a growable array, size the items in use. */
public final class NodeVector {
    private Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Growth to size * 2 + 1 also works for an empty starting array: 0 becomes 1, and 3
            // becomes 7.
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
