package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A receive channel under the app's names: its iterator takes the continuation by hand, and
 * tryReceive hands back the boxed ChannelResult that ReceiveResults reads.
 */
class EventChannel(@JvmField val channel: ReceiveChannel<Any?>) {
    fun iterator(): EventIterator = EventIterator(channel.iterator())

    fun tryReceive(): Any? = channel.tryReceive()
}
