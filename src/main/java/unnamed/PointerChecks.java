package unnamed;

/** Compose's PointerInputChange tests. */
public final class PointerChecks {
    private PointerChecks() {
    }

    /** changedToUp: not consumed, pressed before and not now. */
    public static boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }
}
