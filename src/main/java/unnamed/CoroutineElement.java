package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/** A coroutine context element kept under the exception handler key. */
public abstract class CoroutineElement extends AbstractCoroutineContextElement {
    public CoroutineElement() {
        super(HandlerKey.KEY);
    }
}
