package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's tap-gesture waits under their short names. */
public final class ad2 {
    private ad2() {
    }

    /**
     * awaitFirstDown$default (requireUnconsumed true, pass Main; the mask only says which were
     * defaulted): the first change of the first event whose every change went down unconsumed.
     */
    public static Object b(xb2 scope, Continuation cont, int mask) {
        return PointerWait.until(scope, ap1.Main, cont, event -> {
            for (gp1 change : event.a) {
                if (change.b() || !change.d || change.previousPressed) {
                    return null;
                }
            }
            return event.a.isEmpty() ? null : event.a.get(0);
        });
    }

    /** waitForUpOrCancellation(pass): the first change once every pointer is up. */
    public static Object i(xb2 scope, ap1 pass, Continuation cont) {
        return PointerWait.until(scope, pass, cont, event -> v12.a(event) && !event.a.isEmpty() ? event.a.get(0) : null);
    }
}
