package unnamed;

import android.os.Bundle;

/**
 * The activity's context-available listener: once the activity exists, the activity-result state
 * saved under "android:support:activity-result" is handed back to the result registry.
 */
public final class ParentRef {
    public BaseActivity owner;

    public void setParent(BaseActivity activity) {
        Bundle saved = owner.savedStateController.child.consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            owner.resultRegistry.onRestoreInstanceState(saved);
        }
    }
}
