package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small callbacks, merged; kind picks the body. 26 (owner = the activity): the saved-state
 * controller's attach step (AndroidX Recreator): at ON_CREATE the restarter's restored entry is
 * consumed; the app registers no classes to re-create, so nothing else happens. 12 (target = a
 * text-input sink, from ViewBinderFunction): its body comes with that caller.
 */
public final class RunnerCallback implements Function0<Object>, LifecycleEventObserver {
    public final int kind;
    public Object owner;
    public Object target;

    public RunnerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(this);
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            return ((ResultSink) target).view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        }
        throw new UnsupportedOperationException("RunnerCallback kind " + kind);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        ((BaseActivity) owner).savedStateController.child.consumeRestoredStateForKey("androidx.savedstate.Restarter");
    }
}
