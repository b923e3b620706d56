package unnamed

import kotlin.coroutines.Continuation

/** Compose's NestedScrollConnection, the parts AlarmSound gives (Kotlin: a Java Continuation parameter would read as suspend). */
interface NestedScrollListener {
    /** onPostFling: the velocity consumed (a VelocityValue), or COROUTINE_SUSPENDED. */
    fun awaitDelay(consumed: Long, available: Long, continuation: Continuation<*>): Any?

    /** onPostScroll: the offset consumed. */
    fun elapsed(source: Int, consumed: Long, available: Long): Long
}
