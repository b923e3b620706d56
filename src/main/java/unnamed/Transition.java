package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import kotlin.jvm.functions.Function0;

/**
 * Small two-slot objects of the app container, merged into one class; kind picks the meaning of
 * first and second. 7: network monitor (first = whether metered networks may be used, second =
 * the ConnectivityManager). 8: no slots. 12: Overpass client (first = endpoint function, second =
 * its RateLimiter), read by the terrain and places caches. 19: screen state (first = the cell the
 * receiver writes, second = the same cell as read by others). 16: the activity's saved-state
 * registry (registry = the ComponentRegistry it hands on to). 17: its controller (registry, and
 * child = the kind-16 registry). The other kinds' slots come with their callers.
 */
public final class Transition {
    public final int kind;
    public Object first;
    public Object second;
    public ComponentRegistry registry;
    public Transition child;
    /** Kind 18 (AutoSaver, ElementFactory): save and restore. */
    public kotlin.jvm.functions.Function2 function;
    public kotlin.jvm.functions.Function1 block;

    public Transition(int kind, boolean unused) {
        this.kind = kind;
    }

    public Transition(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 7: true when a network with internet access is up, and it is unmetered or metered use
     * is allowed.
     */
    public boolean canDownload() {
        ConnectivityManager manager = (ConnectivityManager) this.second;
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        boolean connected;
        boolean metered;
        if (caps != null) {
            connected = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            metered = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        } else {
            // Without capabilities for the network, the older connection state decides.
            NetworkInfo info = manager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            metered = manager.isActiveNetworkMetered();
        }
        if (!connected) {
            return false;
        }
        return !metered || Boolean.TRUE.equals(((Function0) this.first).invoke());
    }

    /** Kind 19: whether the screen is on. */
    public boolean isScreenOn() {
        return Boolean.TRUE.equals(((ChannelProvider) this.second).getValue());
    }

    /** Kind 16: the provider registered under key, or null. */
    public Object findProvider(String key) {
        return registry.getProvider(key);
    }

    /** Kind 16: registers provider (a ComponentRegistry.Provider) under a key not yet taken. */
    public void registerProvider(String key, Object provider) {
        registry.registerProvider(key, provider);
    }

    /** Kind 16: the state restored under key, given once. */
    public android.os.Bundle consumeRestoredStateForKey(String key) {
        return registry.consumeRestoredStateForKey(key);
    }

    /** Kind 17: restores the registry from the activity's saved bundle in onCreate. */
    public void performRestore(android.os.Bundle savedState) {
        registry.performRestore(savedState);
    }

    /** Kind 17: saves the registry into the activity's bundle in onSaveInstanceState. */
    public void performSave(android.os.Bundle outState) {
        registry.performSave(outState);
    }
}
