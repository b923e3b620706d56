package unnamed;

import kotlin.coroutines.Continuation;

/** Something a value is sent to by a suspending call. */
public abstract class ValueSink {
    public abstract Object send(Object value, Continuation continuation);
}
