package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element. */
public interface CoroutineHandler extends CoroutineContext.Element {
}
