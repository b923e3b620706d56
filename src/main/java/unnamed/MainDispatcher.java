package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main dispatcher under the app's names; main is the same dispatcher as a DispatcherSet. */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
    public static final DispatcherSet main = new DispatcherSet(INSTANCE);

    private MainDispatcher() {
    }
}
