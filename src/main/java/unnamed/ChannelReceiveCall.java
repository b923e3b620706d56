package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Merged static helpers under their short names. */
public final class ChannelReceiveCall {
    private ChannelReceiveCall() {
    }

    /** ReceiveChannel.receive. */
    public static Object H(Object channel, Continuation continuation) {
        return ((ReceiveChannel) channel).receive(continuation);
    }
}
