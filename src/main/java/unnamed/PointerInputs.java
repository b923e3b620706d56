/*
 * Adds a suspending pointer-input element, keyed by obj and carrying the given handler, to a
 * modifier chain; defaultPointerInput is one shared SyncQueue built from an empty list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.collections.EmptyList;

public abstract class PointerInputs {
    public static final SyncQueue defaultPointerInput = new SyncQueue(EmptyList.INSTANCE, null);

    public static final ModifierChain pointerInput(ModifierChain modifierChain, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifierChain.then(new SuspendPointerInputElement(obj, null, null, pointerInputEventHandler, 6));
    }
}
