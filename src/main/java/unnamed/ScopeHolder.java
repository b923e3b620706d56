package unnamed;

/**
 * Compose's PressGestureScopeImpl for a tap detector (PointerEventHandler): the pointer scope it
 * belongs to. The stand-in's press lambda (PointerInputState) records nothing, so nothing waits on it.
 */
public final class ScopeHolder {
    public final CoroutineGate scope;

    public ScopeHolder(CoroutineGate scope) {
        this.scope = scope;
    }

    /** reset: nothing is recorded, so nothing to clear. */
    public void flush() {
    }

    /** release / cancel: nothing waits on the press. */
    public void close() {
    }
}
