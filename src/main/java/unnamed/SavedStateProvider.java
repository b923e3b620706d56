package unnamed;

import android.os.Bundle;

/**
 * The saved-state handles provider (AndroidX SavedStateHandlesProvider) under
 * "androidx.lifecycle.internal.SavedStateHandlesProvider": its restored bundle is taken from the
 * registry when the activity is created and written back when the state is saved.
 */
public final class SavedStateProvider implements ComponentRegistry.Provider {
    /** The saved-state registry (Transition kind 16). */
    public Transition registry;
    /** The handles' holder, made on first use. */
    public WorkerRunner handles;
    private boolean restored;
    private Bundle restoredState;

    /** Takes this provider's restored bundle out of the registry, once. */
    public void performRestore() {
        if (!restored) {
            Bundle state = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle all = new Bundle();
            if (restoredState != null) {
                all.putAll(restoredState);
            }
            if (state != null) {
                all.putAll(state);
            }
            restoredState = all;
            restored = true;
        }
    }

    /** The bundle saved under this provider's key; restoring starts over after a save. */
    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        restored = false;
        return out;
    }
}
