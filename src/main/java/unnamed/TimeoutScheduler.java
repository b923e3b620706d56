/*
 * Queues timeouts on the shared PooledTimeout.queue and hands due ones back, with
 * PooledTimeout.lock held for both. On first use, shown by a null head, schedule starts a daemon
 * watchdog thread. It then sets timeoutAt and signals the condition when the new node becomes the
 * earliest entry. takeNext waits on that condition and returns null whenever nothing is due yet.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Okio's AsyncTimeout companion: both run with PooledTimeout.lock held. */
public final class TimeoutScheduler {
    public static void schedule(PooledTimeout node, long timeoutNanos, boolean hasDeadline) {
        if (PooledTimeout.head == null) {
            PooledTimeout.head = new PooledTimeout();
            CleanupThread watchdog = new CleanupThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // When there is both a timeout and a deadline, the earlier one wins. For example, a 5s
        // timeout with a deadline 3s away gives timeoutAt = now + 3s.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos;
        } else {
            node.timeoutAt = node.deadlineNanoTime();
        }
        PooledTimeout.queue.add(node);
        if (PooledTimeout.queue.first() == node) {
            PooledTimeout.condition.signal();
        }
    }

    /** Okio's awaitTimeout: the timed-out entry, null when none is due yet, or head after a minute idle. */
    public static PooledTimeout takeNext() throws InterruptedException {
        PooledTimeout node = PooledTimeout.queue.first();
        if (node == null) {
            long start = System.nanoTime();
            PooledTimeout.condition.await(PooledTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // head is returned only when the queue is still empty and the full idle time has
            // passed. A signal or an early wakeup gives null instead.
            boolean idle = PooledTimeout.queue.first() == null && System.nanoTime() - start >= PooledTimeout.IDLE_TIMEOUT_NANOS;
            return idle ? PooledTimeout.head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0L) {
            PooledTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        PooledTimeout.queue.remove(node);
        node.state = 2;
        return node;
    }
}
