package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import java.util.LinkedHashSet;
import java.util.Set;

/** WorkManager's BroadcastReceiverConstraintTracker: a system state read on demand and followed by a receiver. */
public abstract class StateTracker {
    public final Object lock = new Object();
    public final Set<Object> listeners = new LinkedHashSet<>();
    public Object currentState;
    public Context appContext;
    public BroadcastReceiver broadcastReceiver;

    public abstract Object readState();

    public abstract IntentFilter intentFilter();
}
