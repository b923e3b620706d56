/*
 * Lets a coroutine act on its final state by overriding onResult, which afterCompletion forwards
 * to; by default it does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

// kotlinx's AbstractCoroutine; onResult is its afterCompletion
public abstract class BaseCoroutine extends AbstractCoroutine {
    public BaseCoroutine(CoroutineContext context, boolean active) {
        // The middle true asks kotlinx to attach this coroutine to the parent job found in
        // context.
        super(context, true, active);
    }

    @Override
    protected void afterCompletion(Object state) {
        onResult(state);
    }

    public void onResult(Object result) {
    }
}
