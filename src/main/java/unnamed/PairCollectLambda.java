package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors with two captured values, by kind. 2: each value joins the list first and the
 * list goes to second when it is a function; 4 (a screen's state) keeps nothing.
 */
public final class PairCollectLambda implements FlowCollector<Object> {
    public final int kind;
    public Object first;
    public Object second;

    public PairCollectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 2) {
            ((List) first).add(value);
            if (second instanceof Function1) {
                ((Function1) second).invoke(first);
            }
        }
        return Unit.INSTANCE;
    }
}
