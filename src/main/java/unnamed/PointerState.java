package unnamed;

/**
 * Compose's SuspendingPointerInputModifierNodeImpl: a node whose pointer input a suspending block
 * reads. Here only a type, the argument of the no-op DispatchFunction 10.
 */
public class PointerState implements CoroutineGate {
    /** The pointer-input block (pointerInputEventHandler), run with this node as its scope. */
    public androidx.compose.ui.input.pointer.PointerInputEventHandler v;
    /** The ViewConfiguration its gestures read. */
    public final DataHolder data = new DataHolder();

    public PointerState() {
    }

    /** SuspendingPointerInputModifierNodeImpl(key1, key2, keys, handler): the keys only restart the block. */
    public PointerState(Object key1, Object key2, Object[] keys, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        this.v = handler;
    }

    /** awaitPointerEventScope(block): no touch events reach this node in the stand-in (TouchInput feeds TouchScope). */
    public Object collectSuspend(Object block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("PointerState: the stand-in's pointer input runs through TouchInput");
    }
}
