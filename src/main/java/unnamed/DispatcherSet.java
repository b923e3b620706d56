package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main dispatcher as the app reads it: immediate is kotlinx's Dispatchers.Main.immediate. */
public final class DispatcherSet {
    public final MainCoroutineDispatcher immediate;

    public DispatcherSet(MainCoroutineDispatcher main) {
        this.immediate = main.getImmediate();
    }
}
