/*
 * Adapts OkHttp's Task so that a subclass implements only a; runOnce returns what a returns.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;

/** OkHttp's Task; a() is runOnce. */
public abstract class RunOnceTask extends Task {
    public RunOnceTask(String name) {
        // true is Task's cancelable flag.
        super(name, true);
    }

    public abstract long a();

    @Override
    public long runOnce() {
        return a();
    }
}
