/*
 * A coroutine body that takes the event pending in state, wraps it as a stop event when sticky or
 * a cancel event otherwise, emits it into sink, and then clears state. label records the resume
 * point, and currentState keeps the state across a suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    @JvmField val state: MutableState,
    @JvmField val sticky: Boolean,
    @JvmField val sink: GestureState?,
    continuation: Continuation<Unit>?
) : RawResultSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var currentState: MutableState? = null

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // Each invoke builds a fresh copy through p and starts it, so one instance's label is
        // never reused.
        return (p(p2 as Continuation<*>?, scope) as StateCollector).r(Unit)
    }

    override fun p(o1: Continuation<*>?, o: Any?): Continuation<Unit> {
        val sticky = this.sticky
        val sink = this.sink
        return StateCollector(state, sticky, sink, o1 as Continuation<Unit>?)
    }

    override fun r(result: Any?): Any? {
        val rw1 = COROUTINE_SUSPENDED
        val label = this.label
        val mutableState: MutableState
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means resumption happened without a start.
                CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            mutableState = currentState!!
            RuntimeSupport.throwOnFailure(result)
            mutableState.value = null
        } else {
            RuntimeSupport.throwOnFailure(result)
            mutableState = state
            val event = mutableState.value as FlowEvent?
            if (event != null) {
                val value: FlowEvent = if (sticky) ScrollStopEvent(event) else ScrollCancelEvent(event)
                val sink: GestureState? = this.sink
                if (sink != null) {
                    currentState = mutableState
                    this.label = 1
                    // When emit suspends, the marker is returned, and the resume with label 1
                    // clears the state. Without a sink, the state is cleared at once.
                    if (sink.emit(value, this) === rw1) {
                        return rw1
                    }
                }
                mutableState.value = null
            }
        }
        return Unit
    }
}
