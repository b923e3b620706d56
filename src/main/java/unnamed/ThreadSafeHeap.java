package unnamed;

import java.util.Arrays;

/** kotlinx's ThreadSafeHeap of delayed tasks, kept sorted by time (a: the tasks, each knowing its index). */
public class ThreadSafeHeap {
    public DelayedTask[] a;
    public int size;

    /** addImpl. */
    public void a(DelayedTask task) {
        if (a == null) {
            a = new DelayedTask[4];
        } else if (size == a.length) {
            a = Arrays.copyOf(a, size * 2);
        }
        int i = size++;
        while (i > 0 && a[i - 1].compareTo(task) > 0) {
            a[i] = a[i - 1];
            a[i].index = i--;
        }
        a[i] = task;
        task.index = i;
        task.setHeap((DelayedTaskQueue) this);
    }

    /** removeAtImpl. */
    public void b(int index) {
        DelayedTask removed = a[index];
        System.arraycopy(a, index + 1, a, index, --size - index);
        a[size] = null;
        for (int i = index; i < size; i++) {
            a[i].index = i;
        }
        removed.index = -1;
    }
}
