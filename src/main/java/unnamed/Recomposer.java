package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Compose's Recomposer as ViewContinuation (kind 5) waits for it: u is its state flow. */
public class Recomposer {
    public Flow u;
}
