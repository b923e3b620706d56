package unnamed;

/** Compose's pointer-event tests under their short names. */
public final class v12 {
    private v12() {
    }

    /** Whether every change of the event is up (no pointer pressed). */
    public static boolean a(zo1 event) {
        for (gp1 change : event.a) {
            if (change.d) {
                return false;
            }
        }
        return true;
    }
}
