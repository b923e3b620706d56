/*
 * Walks parent's children by position, reading the child count again on each hasNext; parent must
 * be set first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kind 7: the children of parent in order (androidx.core's ViewGroup.children iterator). */
public final class ViewIterator implements Iterator<View> {
    public final int kind;
    public ViewGroup parent;
    private int index;

    public ViewIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < parent.getChildCount();
    }

    @Override
    public View next() {
        View child = parent.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        // Only valid after next: removes the child just returned and steps back so the child
        // sliding into its place is not skipped.
        parent.removeViewAt(--index);
    }
}
