package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Room's TransactionElement key: a context holding it runs inside a database transaction. */
public final class TransactionContextElement {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private TransactionContextElement() {
    }
}
