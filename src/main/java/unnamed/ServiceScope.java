package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The app's copy of lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl (not on the class path):
 * a scope tied to a lifecycle, cancelled when the lifecycle is destroyed. The creator fills both
 * fields; ScopeStarter kind 3 registers it as the lifecycle's observer.
 */
public final class ServiceScope implements CoroutineScope, LifecycleEventObserver {
    public Lifecycle lifecycle;
    public CoroutineContext coroutineContext;

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
