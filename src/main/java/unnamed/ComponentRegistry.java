package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The saved-state registry itself (AndroidX SavedStateRegistryImpl): providers by key, the state
 * restored in onCreate until each key is consumed, and the bundle written in onSaveInstanceState.
 */
public final class ComponentRegistry implements LifecycleEventObserver {
    /** The bundle key all providers' states are saved under, the same as AndroidX's. */
    static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** What a registered provider gives when the state is saved. */
    public interface Provider {
        Bundle saveState();
    }

    public Object owner;
    /** Run once when the registry is attached to the owner's lifecycle. */
    public Object attachCallback;
    /** Guards providers. */
    public Object reportCache;
    public Map<String, Object> providers;
    /** Whether saving is allowed: off between ON_STOP and the next ON_START. */
    public boolean enabled;
    private boolean attached;
    private boolean restored;
    private Bundle restoredState;

    /** Attaches to the owner's lifecycle; only while it is still INITIALIZED, and only once. */
    public void freeze() {
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        if (attachCallback instanceof Function0) {
            ((Function0) attachCallback).invoke();
        } else if (attachCallback instanceof Runnable) {
            ((Runnable) attachCallback).run();
        }
        lifecycle.addObserver(this);
        attached = true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            enabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            enabled = false;
        }
    }

    /** Called from onCreate with the activity's saved bundle (may be null). */
    public void performRestore(Bundle savedState) {
        if (!attached) {
            freeze();
        }
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
        restored = true;
    }

    /** Writes the state not yet consumed plus every provider's state into outState. */
    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (lock()) {
            for (Map.Entry<String, Object> entry : providers.entrySet()) {
                components.putBundle(entry.getKey(), ((Provider) entry.getValue()).saveState());
            }
        }
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** The state restored under key, given once; null when there is none. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public Object getProvider(String key) {
        synchronized (lock()) {
            return providers.get(key);
        }
    }

    public void registerProvider(String key, Object provider) {
        synchronized (lock()) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    private Object lock() {
        return reportCache != null ? reportCache : this;
    }
}
