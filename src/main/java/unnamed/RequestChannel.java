/*
 * Static bridge that lets Java call the suspend receive by passing its own continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

/** ReceiveChannel.receive with the continuation passed by hand. */
public final class RequestChannel {
    private RequestChannel() {
    }

    public static Object receive(ReceiveChannel channel, Continuation continuation) {
        // May return the coroutine suspension marker instead of an element, and the caller must
        // pass that marker on.
        return channel.receive(continuation);
    }
}
