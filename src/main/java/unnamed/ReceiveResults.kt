package unnamed

import kotlinx.coroutines.channels.ChannelResult

/** ChannelResult readers for code that holds the result boxed. */
object ReceiveResults {
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
