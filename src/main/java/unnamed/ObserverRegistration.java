package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * One-shot lifecycle observers of the activity's constructor, merged. kind 1 (target = the
 * activity): AndroidX makes the ViewModel store here; the app keeps its view models elsewhere, so
 * it only removes itself. kind 3 (target = the SavedStateProvider): on ON_CREATE the handles'
 * saved state is taken from the registry.
 */
public final class ObserverRegistration implements LifecycleEventObserver {
    public final int kind;
    public Object target;

    public ObserverRegistration(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 3) {
            if (event != Lifecycle.Event.ON_CREATE) {
                throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
            }
            source.getLifecycle().removeObserver(this);
            ((SavedStateProvider) target).performRestore();
        } else {
            source.getLifecycle().removeObserver(this);
        }
    }
}
