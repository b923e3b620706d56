/*
 * Timer callback that cancels an ActiveCall when its timeout fires. It sets the canceled flag
 * first, so a later firing returns at once. It then cancels the call's timeout target, if there is
 * one, and each open connection.
 */
package unnamed;

import java.util.Iterator;

public final class ScopeCancellation extends PooledTimeout {
    public final ActiveCall this$0;

    public ScopeCancellation(ActiveCall activeCall) {
        super();
        this.this$0 = activeCall;
    }

    @Override
    public final void timedOut() {
        ActiveCall activeCall = this.this$0;
        if (activeCall.canceled) {
            return;
        }
        activeCall.canceled = true;
        CallTimeout callTimeout = activeCall.timeout;
        if (callTimeout != null) {
            ((Cancelable) callTimeout.target).cancel();
        }
        Iterator it = activeCall.connections.iterator();
        while (it.hasNext()) {
            ((OpenConnection) it.next()).cancel();
        }
    }
}
