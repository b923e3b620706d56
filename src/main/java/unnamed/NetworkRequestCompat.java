package unnamed;

import android.net.NetworkRequest;

/** WorkManager's NetworkRequestCompat: the required network request, null when there is none. */
public final class NetworkRequestCompat {
    public final NetworkRequest networkRequest;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
