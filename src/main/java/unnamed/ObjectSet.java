package unnamed;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * androidx.collection's MutableScatterSet layout, which the app's code also walks directly: one
 * control byte per slot in metadata (8 a word), below 0x80 for a full slot, 0x80 empty, 0xFE
 * deleted; the byte after the last slot is 0xFF and the last word is never scanned. Slots number
 * 8n - 1, probed linearly from the element's hash. Elements must not be null.
 */
public final class ObjectSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;
    // Full plus deleted slots: an empty slot must always remain for probes to end at.
    private int used;

    public ObjectSet() {
        init(7);
    }

    private void init(int slots) {
        capacity = slots;
        elements = new Object[slots];
        metadata = new long[(slots + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(slots, SENTINEL);
        size = 0;
        used = 0;
    }

    private long control(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = element.hashCode();
        return h ^ (h >>> 16);
    }

    private int find(Object element) {
        int hash = hash(element);
        long h2 = hash & 0x7F;
        int start = (hash & 0x7FFFFFFF) % capacity;
        for (int n = 0; n < capacity; n++) {
            int index = (start + n) % capacity;
            long control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && elements[index].equals(element)) {
                return index;
            }
        }
        return -1;
    }

    public int size() {
        return size;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((used + 1) * 8 > capacity * 7) {
            // Doubles when at least half the slots are live, otherwise only drops deleted slots.
            Object[] old = elements;
            int oldCapacity = capacity;
            init(size * 2 >= oldCapacity ? (oldCapacity + 1) * 2 - 1 : oldCapacity);
            for (Object kept : old) {
                if (kept != null) {
                    insert(kept);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int hash = hash(element);
        int index = (hash & 0x7FFFFFFF) % capacity;
        while (control(index) != EMPTY && control(index) != DELETED) {
            index = (index + 1) % capacity;
        }
        if (control(index) == EMPTY) {
            used++;
        }
        setControl(index, hash & 0x7F);
        elements[index] = element;
        size++;
    }

    public boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        setControl(index, DELETED);
        elements[index] = null;
        size--;
        return true;
    }

    public void forEach(Consumer<Object> action) {
        for (int index = 0; index < capacity; index++) {
            if (control(index) < 0x80L) {
                action.accept(elements[index]);
            }
        }
    }
}
