package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Compose's SuspendingPointerInputFilterKt. */
public final class ub2 {
    private ub2() {
    }

    /** Modifier.pointerInput(key1, block). */
    public static ModifierChain a(ModifierChain modifier, Object key1, PointerInputEventHandler handler) {
        return modifier.then(new tb2(key1, null, null, handler, 6));
    }
}
