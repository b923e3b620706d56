package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's tap-gesture waits under their short names. */
public final class TapGestureDetector {
    private TapGestureDetector() {
    }

    /**
     * awaitFirstDown$default (requireUnconsumed true, pass Main; the mask only says which were
     * defaulted): the first change of the first event whose every change went down unconsumed.
     */
    public static Object b(AwaitPointerEventScope scope, Continuation cont, int mask) {
        return PointerWait.until(scope, PointerEventPass.Main, cont, event -> {
            for (PointerInputChange change : event.a) {
                if (change.b() || !change.d || change.previousPressed) {
                    return null;
                }
            }
            return event.a.isEmpty() ? null : event.a.get(0);
        });
    }

    /** waitForUpOrCancellation(pass): the first change once every pointer is up. */
    public static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass, Continuation cont) {
        return PointerWait.until(scope, pass, cont, event -> PointerEventAllUp.allPointersUp(event) && !event.a.isEmpty() ? event.a.get(0) : null);
    }
}
