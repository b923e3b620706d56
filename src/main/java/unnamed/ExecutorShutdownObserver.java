package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards either outcome to the delegate, then shuts the executor down, even when the delegate
 * throws.
 */
public final class ExecutorShutdownObserver extends v4 {
    public ThreadPoolExecutor executor;
    public v4 delegate;

    @Override
    public final void v(Throwable e) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.v(e);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void w(sk0 result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.w(result);
        } finally {
            executor.shutdown();
        }
    }
}
