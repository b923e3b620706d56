package unnamed;

import android.util.Log;

/** The scope that owns a chained exception handler; it reports the errors raised in it. */
public class CoroutineScopeImpl {
    public void reportError(Throwable error, ScopeContext context) {
        Log.e("CoroutineScope", "Uncaught exception in scope", error);
    }
}
