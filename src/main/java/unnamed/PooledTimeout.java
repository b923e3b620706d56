/*
 * Tracks timeouts in one static heap shared by all instances and guarded by one static lock. enter
 * schedules this timeout when it has a duration or a deadline. exit unschedules it and reports
 * whether it had already fired. Calls must alternate enter then exit, because enter rejects a
 * timeout that is not idle.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledTimeout extends BaseTimeout {
    public static PooledTimeout head;
    public static final TimeoutHeap queue;
    public static final ReentrantLock lock;
    public static final Condition condition;
    public static final long IDLE_TIMEOUT_MILLIS;
    public static final long IDLE_TIMEOUT_NANOS;

    /** 0 while idle, 1 while scheduled; exit() reports 2 as timed out. */
    public int state;
    public long timeoutAt;
    public int poolIndex = -1;

    static {
        TimeoutHeap heap = new TimeoutHeap(6, (byte) 0);
        // The heap starts with room for eight timeouts.
        heap.items = new PooledTimeout[8];
        queue = heap;
        lock = new ReentrantLock();
        condition = lock.newCondition();
        IDLE_TIMEOUT_MILLIS = 60000L;
        // The idle limit is 60 seconds, kept in both milliseconds and nanoseconds (60,000,000,000
        // ns).
        IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
    }

    public void timedOut() {
    }

    public IOException newTimeoutException(IOException cause) {
        throw null;
    }

    /** Returns true if the timeout fired before this call. */
    public final boolean exit() {
        ReentrantLock poolLock = PooledTimeout.lock;
        poolLock.lock();
        try {
            int previousState = state;
            state = 0;
            if (previousState == 1) {
                // A timeout that is still scheduled has not fired, so it leaves the heap and false
                // is returned.
                queue.remove(this);
                return false;
            }
            return previousState == 2;
        } finally {
            poolLock.unlock();
        }
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;

        // With zero duration and no deadline nothing is scheduled, the state stays 0, and a later
        // exit returns false.
        if (timeoutNanos != 0L || hasDeadline) {
            ReentrantLock poolLock = PooledTimeout.lock;
            poolLock.lock();
            try {
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = 1;
                TimeoutScheduler.schedule(this, timeoutNanos, hasDeadline);
            } finally {
                poolLock.unlock();
            }
        }
    }
}
