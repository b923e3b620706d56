/*
 * Finishes an async typeface load. Under the cache's lock, a cacheable result is stored under
 * argument, and any other result evicts that key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind. 17: TypefaceRequestCache's onAsyncCompletion, which stores (or drops) receiver's final result for argument. */
public final class BoundCallback implements Function1<Object, Unit> {
    public final int kind;
    public Object receiver;
    public Object argument;

    public BoundCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // receiver and argument are set after construction and must be in place before invoke
        // runs.
        LaunchConfig cache = (LaunchConfig) receiver;
        synchronized (cache.lock) {
            if (((TypefaceResult) result).isCacheable()) {
                ((BoundedCache) cache.resultCache).put(argument, result);
            } else {
                ((BoundedCache) cache.resultCache).remove(argument);
            }
        }
        return Unit.INSTANCE;
    }
}
