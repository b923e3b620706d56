package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The owner whose suspend steps ShapeSequenceLambda and ViewContinuation (kind 3) run; no job reaches them, so each step ends at once. */
public class ak2 {
    public static Object b(ak2 owner, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object c(ak2 owner, sl1 argument, int position, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object d(ak2 owner, sl1 argument, int position, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
