package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineExceptionHandler.Key under the app's name. */
public final class HandlerKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final HandlerKey KEY = new HandlerKey();
}
