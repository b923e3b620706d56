package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The owner whose suspend steps ShapeSequenceLambda and ViewContinuation (kind 3) run; no job reaches them, so each step ends at once. */
public class ShapeSequenceStepOwner {
    public static Object runOwnerStep(ShapeSequenceStepOwner owner, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object runStepC(ShapeSequenceStepOwner owner, ShapeSequenceStepArgument argument, int position, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object runStepD(ShapeSequenceStepOwner owner, ShapeSequenceStepArgument argument, int position, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
