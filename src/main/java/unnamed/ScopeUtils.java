package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/** kotlinx's scope helpers, callable with an explicit continuation. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** True when the context has no job or an active one. */
    public static boolean isContextActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** coroutineScope: runs the block in a child scope and waits for all its children. */
    public static Object withScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }
}
