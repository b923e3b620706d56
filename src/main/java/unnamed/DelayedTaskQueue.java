package unnamed;

/** kotlinx's EventLoopImplBase.DelayedTaskQueue: the heap and its base time c. */
public final class DelayedTaskQueue extends ThreadSafeHeap {
    public long c;

    public DelayedTaskQueue(long timeNow) {
        this.c = timeNow;
    }
}
