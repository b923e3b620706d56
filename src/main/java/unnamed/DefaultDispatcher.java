package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.Default under the app's name. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
