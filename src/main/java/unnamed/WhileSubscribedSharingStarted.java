package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The view model's sharing policy for stateIn. */
public final class WhileSubscribedSharingStarted {
    private WhileSubscribedSharingStarted() {
    }

    /**
     * SharingStarted.WhileSubscribed$default: the shrinker folded the stop timeout into this
     * method, and mask 2 leaves the replay expiration at its default (never). 5 s keeps the
     * state across a configuration change.
     */
    public static SharingStarted a(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
