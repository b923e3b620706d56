package unnamed;

/** kotlinx's EventLoopImplBase.DelayedTaskQueue: the heap and its base time c. */
public final class y70 extends mh2 {
    public long c;

    public y70(long timeNow) {
        this.c = timeNow;
    }
}
