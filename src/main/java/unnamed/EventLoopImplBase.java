package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** kotlinx's EventLoopImplBase as its delayed tasks see it: whether it has completed (m reads _isCompleted). */
public class EventLoopImplBase {
    public volatile int _isCompleted;
    public static final AtomicIntegerFieldUpdater<EventLoopImplBase> m = AtomicIntegerFieldUpdater.newUpdater(EventLoopImplBase.class, "_isCompleted");
}
