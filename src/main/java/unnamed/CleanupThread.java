/*
 * Loops over a shared timeout queue, taking the next entry under PooledTimeout's lock and firing
 * any non-null result through timedOut. It stops once takeNext hands back PooledTimeout.head, and
 * clears head before returning.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    public CleanupThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        // An interrupt while waiting is swallowed and the loop starts again, so only the head case
        // ends the thread.
        while (true) {
            try {
                while (true) {
                    TimeoutHeap scheduler = PooledTimeout.queue;
                    ReentrantLock reentrantLock = PooledTimeout.lock;
                    reentrantLock.lock();
                    PooledTimeout pooledTimeoutTakeNext;
                    try {
                        pooledTimeoutTakeNext = TimeoutScheduler.takeNext();
                        // Getting the head back ends this thread.
                        if (pooledTimeoutTakeNext == PooledTimeout.head) {
                            PooledTimeout.head = null;
                            return;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    // timedOut is called after the lock is released, so it runs without holding
                    // the lock.
                    if (pooledTimeoutTakeNext != null) {
                        pooledTimeoutTakeNext.timedOut();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
