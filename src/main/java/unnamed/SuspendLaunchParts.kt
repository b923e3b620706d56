package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** MutableInteractionSource.emit: the stand-in's GestureState keeps no interactions. */
@Suppress("UNUSED_PARAMETER")
fun GestureState.emit(event: FlowEvent, continuation: Continuation<*>): Any? = Unit

/** launchRequest's body: launches the block in withContext's scope, undispatched when asked (a lazy start would keep withContext waiting). */
class SuspendLaunchBody(
    val start: CoroutineStart, val lazy: Boolean, val undispatched: Boolean, val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        scope.launch(start = if (undispatched) CoroutineStart.UNDISPATCHED else start) { block() }
}

/** The text toolbar's session: its show awaits a on; close (the action mode's end) ends the wait. */
class TextToolbarSession {
    @JvmField var a: kotlinx.coroutines.channels.Channel<Any?>? = null

    fun close() {
        a?.trySend(Unit)
    }
}

/** Suspend steps ViewContinuation (kind 2) runs in order, the continuation passed by hand. */
interface ViewContinuationFirstStep {
    fun z(continuation: Continuation<*>): Any?
}

interface ViewContinuationSecondStep {
    fun e(continuation: Continuation<*>): Any?
}
