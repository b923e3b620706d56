/*
 * Lets hand-written coroutine state machines call suspend APIs by passing an explicit
 * Continuation. Each helper wraps the suspend call in a lambda and starts it with
 * startCoroutineUninterceptedOrReturn. It therefore returns either the result at once or
 * COROUTINE_SUSPENDED, and in the second case it resumes completion later. The tap detectors loop
 * over TouchScope events and never return on their own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

typealias Logger = androidx.work.Logger
typealias ConstraintsNotMet = ConstraintsState.ConstraintsNotMet

/** kotlinx's CancellableContinuationImpl for a hand-written state machine (suspendCancellableCoroutine). */
class CancellableSuspension(mode: Int, delegate: Continuation<*>) {
    private val impl = CancellableContinuationImpl(delegate as Continuation<Any?>, mode)
    fun initCancellability() = impl.initCancellability()
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = impl.invokeOnCancellation(handler)
    /**
     * While the continuation is still pending, getResult answers COROUTINE_SUSPENDED, so
     * initCancellability and invokeOnCancellation go before it.
     */
    fun getResult(): Any? = impl.getResult()
}

object ContinuationUtils {
    /**
     * Returns the continuation wrapped by its context's interceptor, so resuming it is dispatched
     * rather than run inline.
     */
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> = continuation.intercepted()
}

/** The frame clock of a context (FrameClockPainterResourceKt.s) for the hand-written state machines. */
object ContextClocks {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClockPainterResourceKt.s(context)
}

/**
 * Runs the clock's a with block in a new coroutine that completes into completion, and returns its
 * result or COROUTINE_SUSPENDED.
 */
fun FrameClock.withFrame(block: Function1<Any?, Any?>, completion: Continuation<*>): Any? =
    (suspend { a(block) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

object ChannelUtils {
    // Suspends until the producer channel is closed or cancelled, then runs block; completion
    // receives Unit.
    @JvmStatic
    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, completion: Continuation<*>): Any? =
        (suspend { scope.awaitClose(block) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** detectTapGestures(onTap) on the stand-in's touch events: a touch lifted calls onTap with its offset. */
object GestureDetector {
    @JvmStatic
    fun detectTaps(scope: CoroutineGate?, onDoubleTap: Any?, onLongPress: Any?, onTap: (Any?) -> Any?, completion: Continuation<*>, mask: Int): Any? =
        (suspend {
            while (true) {
                val event = (scope as TouchScope).awaitEvent()
                // Every ACTION_UP counts as a tap, wherever it lands, and x and y are packed into
                // one value.
                if (event.actionMasked == android.view.MotionEvent.ACTION_UP) onTap(OffsetUtils.pack(event.x, event.y))
            }
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** detectTapGestures(onPress, onTap): onPress(scope, offset) at each touch down, onTap(offset) when it lifts inside the view. */
    @JvmStatic
    fun detectPressTaps(scope: CoroutineGate?, onPress: Any?, onTap: Any?, completion: Continuation<*>): Any? =
        (suspend {
            val touch = scope as TouchScope
            while (true) {
                val event = touch.awaitEvent()
                val offset = BoxedOffset.a(OffsetUtils.pack(event.x, event.y))
                // size holds the width in its high 32 bits and the height in its low 32 bits, as
                // the bounds check unpacks them. A lift outside those bounds is not a tap.
                val size = touch.getSize()
                // A press waits on onPress: when it returns COROUTINE_SUSPENDED, the loop goes on
                // only after onPress resumes the continuation it was given.
                if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN && onPress != null) {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (onPress as Function3<Any?, Any?, Any?, Any?>).invoke(touch, offset, it) }
                } else if (event.actionMasked == android.view.MotionEvent.ACTION_UP && onTap != null && event.x >= 0f && event.y >= 0f &&
                    event.x < (size shr 32).toInt() && event.y < size.toInt()
                ) {
                    (onTap as Function1<Any?, Any?>).invoke(offset)
                }
            }
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

object PointerGestures {
    @JvmStatic
    fun awaitGestures(scope: CoroutineGate?, block: Any?, completion: Continuation<*>): Any? =
        GestureLoops.awaitEach(scope as? GestureScope, block, completion)
}

/** Observes a list layout for its item action; it ends only when cancelled. */
object LayoutRunner {
    @JvmStatic
    fun observe(layout: Any?, action: Any?, completion: Continuation<*>): Any? = Delays.awaitCancellation(completion)
}
