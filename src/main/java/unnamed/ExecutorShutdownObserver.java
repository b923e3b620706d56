/*
 * Wraps another callback so that, after forwarding a failure or a result, it shuts down the thread
 * pool executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends CanvasAndImageComposables {
    public ThreadPoolExecutor executor;
    public CanvasAndImageComposables delegate;

    @Override
    public final void v(Throwable e) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.v(e);
        } finally {
            // Placed in finally, so a delegate that throws still has the pool shut down.
            executor.shutdown();
        }
    }

    @Override
    public final void w(MetadataRepo result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.w(result);
        } finally {
            executor.shutdown();
        }
    }
}
