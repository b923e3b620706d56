package unnamed;

/** Pointer-event tests of Compose's text gestures. */
public final class EventKinds {
    private EventKinds() {
    }

    /** isPrecisePointer: every pointer of the event is a mouse (type 2). */
    public static boolean isButtonEvent(GestureEvent event) {
        if (event.changes.isEmpty()) {
            return false;
        }
        for (PointerChange change : event.changes) {
            if (change.type != 2) {
                return false;
            }
        }
        return true;
    }
}
