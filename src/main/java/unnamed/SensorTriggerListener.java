/*
 * Forwards each sensor trigger by handing the sink's executor a new IndexedRunnable(9) whose
 * target is the sink. The TriggerEvent itself is not passed on. The fence orders the target write
 * before the task reaches the executor.
 */
package unnamed;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class SensorTriggerListener extends TriggerEventListener {

    public final FlowSink sink;

    public SensorTriggerListener(final FlowSink sink) {
        super();
        this.sink = sink;
    }

    @Override
    public final void onTrigger(final TriggerEvent triggerEvent) {
        final FlowSink sink = this.sink;
        final Executor executor = sink.executor;
        final IndexedRunnable task = new IndexedRunnable(9);
        task.target = sink;
        VarHandle.storeStoreFence();
        executor.execute(task);
    }
}
