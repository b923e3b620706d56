package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's CoroutineDispatcher under the app's name; key is its context key. */
public abstract class DispatcherBase extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key key = CoroutineDispatcher.Key;
}
