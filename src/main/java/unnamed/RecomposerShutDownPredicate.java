package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend predicates; kind 2: the Recomposer's state is ShutDown (its State enum's first entry). */
public final class RecomposerShutDownPredicate implements Function2<Object, Object, Object> {
    public final int kind;

    public RecomposerShutDownPredicate(int kind, Continuation completion, int unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return value instanceof Enum && ((Enum) value).ordinal() == 0;
    }
}
