/*
 * Adds a suspending pointer-input element to the end of a modifier chain. The element has key1 as
 * its only key and the handler that reads pointer events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Compose's SuspendingPointerInputFilterKt. */
public final class PointerInputModifierFactory {
    private PointerInputModifierFactory() {
    }

    /** Modifier.pointerInput(key1, block). */
    public static ModifierChain pointerInput(ModifierChain modifier, Object key1, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key1, null, null, handler, 6));
    }
}
