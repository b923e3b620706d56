package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 bodies with two captured values, by kind. 4: the awaitClose of a constraint tracking
 * (case 6): the listener second leaves the tracker of controller first, whose receiver is
 * unregistered with its last listener.
 */
public final class PairCaptureLambda implements Function0<Unit> {
    public final int kind;
    public Object first;
    public Object second;

    public PairCaptureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        StateTracker tracker = ((ConstraintController) first).tracker;
        synchronized (tracker.lock) {
            if (tracker.listeners.remove(second) && tracker.listeners.isEmpty()) {
                tracker.appContext.unregisterReceiver(tracker.broadcastReceiver);
            }
        }
        return Unit.INSTANCE;
    }
}
