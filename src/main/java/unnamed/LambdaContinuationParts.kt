@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.text.Layout
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The owners and helpers of LambdaContinuation's bodies (and TextMeasureCache's), under the short
 * names those files use. The calls pass the continuation by hand, so suspend members of the real
 * classes are reached through the extensions below.
 */

/** Runs block as a suspend call of continuation: its value, or COROUTINE_SUSPENDED. */
fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** CoroutineWorker.doWork. */
fun CoroutineWorker.b(continuation: Continuation<*>): Any? = callSuspend(continuation) { doWork() }

/** withFrameNanos with the continuation passed by hand. */
fun FrameClock.a(block: Function1<Any?, Any?>, continuation: Continuation<*>): Any? = callSuspend(continuation) { a(block) }

/** ShapeSequenceStepOwner's other suspend step; like its static ones, it ends at once. */
fun ShapeSequenceStepOwner.g(continuation: Continuation<*>): Any? = Unit

/** The pointer-input block run in its node (the node is its pointer scope). */
fun PointerInputEventHandler.invoke(node: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { invoke(node as CoroutineGate) }

/** ScrollScope.scrollBy. */
fun ScrollHandler.consume(delta: Float): Float = scrollBy(delta)

/** Compose's ScrollableState: the lazy list (LazyListState) and lazy grid (LazyGridState) states. */
interface ScrollableState

/** LazyListState as scrollToItem uses it: scroll position d, item animator m, remeasurement j. */
class LazyListState : ScrollableState {
    @JvmField val d = Position()
    @JvmField val m = ItemAnimator()
    @JvmField var j: Remeasurement? = null

    /** The first visible item's index (b) and scroll offset (c), and its key (e). */
    class Position {
        @JvmField val b = IntCell()
        @JvmField val c = IntCell()
        @JvmField var e: Any? = null

        fun a(index: Int, offset: Int) {
            b.value = index
            c.value = offset
        }
    }

    class IntCell {
        @JvmField var value = 0

        fun h(): Int = value
    }

    /** The item animator: d() resets it; b is its last measured item. The stand-in animates no items. */
    class ItemAnimator {
        @JvmField var b: Any? = null

        fun d() {
            b = null
        }
    }

    /** forceRemeasure (k). */
    fun interface Remeasurement {
        fun k()
    }
}

/** LazyGridState: the same members as LazyListState under e, n and k. */
class LazyGridState : ScrollableState {
    @JvmField val e = LazyListState.Position()
    @JvmField val n = LazyListState.ItemAnimator()
    @JvmField var k: LazyListState.Remeasurement? = null
}

/** LambdaContinuation kind 1's owner (unclear): s.a is the flow it collects. */
class CollectedFlowOwner(@JvmField val s: Source) {
    class Source(@JvmField val a: Flow<Any?>)
}

/** Kind 1's collector: f, g and h are its refs, i its owner; it keeps the latest value in f. */
class LatestValueFlowCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var f: ObjectRef? = null
    @JvmField var g: ObjectRef? = null
    @JvmField var h: ObjectRef? = null
    @JvmField var i: CollectedFlowOwner? = null

    override suspend fun emit(value: Any?) {
        f?.f = value
    }
}

/** Flow.collect with the continuation passed by hand. */
object FlowCollectCall {
    @JvmStatic
    fun j(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { flow.collect(collector) }
}

/** LambdaContinuation kind 5's owner (unclear): a is its suspend step. */
fun interface LambdaContinuationSuspendStep {
    fun a(continuation: Continuation<*>): Any?
}

/** LambdaContinuation kind 6's owner (unclear): b's step g is run. */
class SuspendStepDelegateOwner(@JvmField val b: ShapeSequenceStepOwner)

/** Foundation's MagnifierNode with its platform magnifier D and its draw-signal channel I. */
class AndroidMagnifierNode : Magnifier2() {
    @JvmField var D: PlatformMagnifier? = null
    @JvmField var I: ReceiveChannel<Any?>? = null

    /** PlatformMagnifier: e is the android.widget.Magnifier. */
    class PlatformMagnifier(@JvmField val e: Any?)
}

/** withFrameMillis's adapter: f gets the frame time in ms. */
class WithFrameMillisAdapter(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var f: Any? = null

    override fun invoke(p1: Any?): Any? = (f as Function1<Any?, Any?>).invoke((p1 as Long) / 1_000_000L)
}

/** LambdaContinuation kind 15's owner (unclear): run is its block in a new coroutine scope. */
fun interface CoroutineScopeBlockOwner {
    fun run(scope: CoroutineScope, continuation: Continuation<*>): Any?
}

/** Kind 15's coroutineScope block: runs the owner's block in the scope. */
class CoroutineScopeBlockRunner(@JvmField val owner: CoroutineScopeBlockOwner, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = owner.run(p1 as CoroutineScope, p2 as Continuation<*>)
}

/** MouseWheelScrollingLogic.busyReceive (kind 23): receives from the channel while frames keep coming. */
class WheelBusyReceiveBlock(@JvmField val channel: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(p2 as Continuation<*>) {
        val scope = p1 as CoroutineScope
        val frames = scope.launch { while (isActive) FrameClockPainterResourceKt.s(coroutineContext).a(TileKeyOrFrameTimeFunction(12)) }
        try {
            (channel as ReceiveChannel<Any?>).receive()
        } finally {
            frames.cancel()
        }
    }
}

object LayoutUtils {
    /** LayoutCompat.getLineForOffset: upstream, an offset at a line's start belongs to the line before. */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
