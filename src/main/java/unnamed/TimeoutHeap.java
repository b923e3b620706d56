/*
 * A binary min-heap of PooledTimeout entries ordered by timeoutAt. put records each entry's slot
 * in poolIndex, so remove finds a node directly instead of searching. add doubles the array when
 * it is full and then sifts the node up. remove fills the hole with the last entry and sifts it
 * down, or up if it stayed put.
 */
package unnamed;

import java.util.Arrays;

/** Okio's AsyncTimeout PriorityQueue: a min-heap on timeoutAt, each entry keeping its poolIndex. */
public final class TimeoutHeap {
    public PooledTimeout[] items;
    public int size;

    public TimeoutHeap(int kind, byte flags) {
    }

    public PooledTimeout first() {
        return size == 0 ? null : items[0];
    }

    public void add(PooledTimeout node) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        siftUp(size++, node);
    }

    public void remove(PooledTimeout node) {
        int i = node.poolIndex;
        node.poolIndex = -1;
        PooledTimeout last = items[--size];
        items[size] = null;
        if (i != size) {
            siftDown(i, last);
            // If last is still at i, it is no larger than its children but may be smaller than its
            // new parent, so it is sifted up.
            if (items[i] == last) {
                siftUp(i, last);
            }
        }
    }

    // Compared by difference: nanoTime values may wrap.
    private void siftUp(int i, PooledTimeout node) {
        // The parent of slot i is (i - 1) >>> 1; for example, slot 5 has parent 2.
        while (i > 0 && items[(i - 1) >>> 1].timeoutAt - node.timeoutAt > 0) {
            put(i, items[(i - 1) >>> 1]);
            i = (i - 1) >>> 1;
        }
        put(i, node);
    }

    private void siftDown(int i, PooledTimeout node) {
        for (int c; (c = 2 * i + 1) < size; i = c) {
            // Picks the child that is due earlier, so the smaller value moves up.
            if (c + 1 < size && items[c + 1].timeoutAt - items[c].timeoutAt < 0) {
                c++;
            }
            if (node.timeoutAt - items[c].timeoutAt <= 0) {
                break;
            }
            put(i, items[c]);
        }
        put(i, node);
    }

    private void put(int i, PooledTimeout node) {
        items[i] = node;
        node.poolIndex = i;
    }
}
