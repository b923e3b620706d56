package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/** A channel iterator whose suspending hasNext takes the continuation by hand. */
class EventIterator(private val iterator: ChannelIterator<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun hasNext(continuation: Continuation<*>): Any? =
        iterator::hasNext.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    fun next(): Any? = iterator.next()
}
