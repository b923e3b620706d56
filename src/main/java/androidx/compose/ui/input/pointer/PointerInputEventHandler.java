package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineGate;

/**
 * Compose's pointer-input block: a suspending function run in the pointer scope of the element
 * that holds it (Modifier.pointerInput), restarted when that element's keys change.
 */
public interface PointerInputEventHandler {
    Object invoke(CoroutineGate scope, Continuation continuation);
}
