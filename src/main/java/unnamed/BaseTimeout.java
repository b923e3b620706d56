/*
 * Copies Okio's timeout and deadline state into public fields that can be read without Okio's
 * accessors. Each setter or clear updates its field alongside the inherited call.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

/** Okio's Timeout, with the timeout and the deadline flag also in fields that PooledTimeout reads. */
public class BaseTimeout extends Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        // Reads the value back from Okio, so the field holds nanoseconds: timeout(2, SECONDS)
        // stores 2000000000.
        timeoutNanos = super.timeoutNanos();
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        timeoutNanos = 0L;
        return super.clearTimeout();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        hasDeadline = true;
        return super.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public Timeout clearDeadline() {
        hasDeadline = false;
        return super.clearDeadline();
    }
}
