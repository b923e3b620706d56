package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Compose's SuspendPointerInputElement: the handler runs while the view is shown and restarts when
 * a key differs. Bits 1, 2, 4 of mask leave key1, key2, keys null.
 */
public final class SuspendPointerInputElement extends ViewModifiers.Element {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this.key1 = (mask & 1) != 0 ? null : key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.keys = (mask & 4) != 0 ? null : keys;
        this.handler = handler;
    }
}
