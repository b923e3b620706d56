/*
 * Bridges Java callers to the suspend DbRunner.perform, taking the caller's continuation as an
 * explicit argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room's DBUtil.performSuspending, continuation first: DbRunner.perform. */
public final class DbUtils {
    private DbUtils() {
    }

    public static Object performSuspending(Continuation continuation, BaseDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        // Moves the continuation to the last argument, where Kotlin's compiled suspend signature
        // expects it.
        return DbRunner.perform(database, readOnly, inTransaction, block, continuation);
    }
}
