/*
 * Wraps a new MutableStateFlow seeded with value in a ChannelProvider; each call makes a separate
 * flow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** The app's MutableStateFlow(value) factory. */
public final class MutableStates {
    private MutableStates() {
    }

    public static <T> ChannelProvider<T> of(T value) {
        return new ChannelProvider<>(StateFlowKt.MutableStateFlow(value));
    }
}
