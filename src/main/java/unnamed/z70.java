package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** kotlinx's EventLoopImplBase as its delayed tasks see it: whether it has completed (m reads _isCompleted). */
public class z70 {
    public volatile int _isCompleted;
    public static final AtomicIntegerFieldUpdater<z70> m = AtomicIntegerFieldUpdater.newUpdater(z70.class, "_isCompleted");
}
