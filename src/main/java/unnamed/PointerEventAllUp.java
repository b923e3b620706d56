package unnamed;

/** Compose's pointer-event tests under their short names. */
public final class PointerEventAllUp {
    private PointerEventAllUp() {
    }

    /** Whether every change of the event is up (no pointer pressed). */
    public static boolean allPointersUp(PointerEvent event) {
        for (PointerInputChange change : event.a) {
            if (change.d) {
                return false;
            }
        }
        return true;
    }
}
