package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The activity's context-available helper (AndroidX ContextAwareHelper): listeners added before
 * onCreate run when the activity becomes available, later ones run at once.
 */
public final class ContextStore {
    public CopyOnWriteArraySet listeners;
    /** The activity once onCreate has begun, null before and after destruction. */
    public BaseActivity activity;

    /** Called from onCreate before super.onCreate: records the activity and tells each listener. */
    public void dispatch(BaseActivity activity) {
        this.activity = activity;
        for (Object listener : listeners) {
            ((ParentRef) listener).setParent(activity);
        }
    }

    public void clear() {
        this.activity = null;
    }
}
