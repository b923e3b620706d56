/*
 * Implements many small suspend lambdas in one class, with kind choosing which one runs. invoke
 * casts its first argument, asks p for a fresh instance that copies kind and target (and, for
 * kinds 7 and 9, the index kept in label), and starts that copy with r. r is a hand-written state
 * machine per kind: on label 0 it checks the Unit from invoke, moves label to the resume point and
 * makes the call with this as continuation, so a later resume re-enters r at that label. Resume
 * branches only check the result and finish. Kinds 7 and 9 never suspend, and kinds 10 and 12 loop
 * across frames, reusing label to tell where a resume came from.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.widget.Magnifier
import androidx.work.CoroutineWorker
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class LambdaContinuation : RawResultSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke, p and r; the arity-only constructor always sets 12, and the
     * other constructors take it from the caller.
     */
    @JvmField val kind: Int
    /**
     * The object the chosen kind acts on; p and r cast it to that kind's type. Kind 12 fills it
     * with the scope from invoke and rewrites it before each wait.
     */
    @JvmField var target: Any? = null
    // kinds 7 and 9 keep the captured item index here instead of a state label
    @JvmField var label: Int = 0

    constructor(target: ScrollableState, index: Int, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind; this.target = target; this.label = index
    }
    /**
     * Builds kind 12 with no target; p stores the scope passed to invoke into target before r
     * reads it.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) { this.kind = 12 }
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind; this.target = target
    }

    /**
     * Always starts a fresh copy from p with Unit as its first result, so the receiver's own label
     * never advances. Kinds 7 and 9 report unit and kind 10 reports suspended whatever r returned;
     * every other kind hands back r's value, which is either suspended or the final result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            7, 9 -> {
                (p(completion as Continuation<*>, value as ScrollHandler) as LambdaContinuation).r(unit)
                unit
            }
            10 -> {
                (p(completion as Continuation<*>, value as CoroutineScope) as LambdaContinuation).r(unit)
                COROUTINE_SUSPENDED
            }
            else -> (p(completion as Continuation<*>, value as CoroutineScope) as LambdaContinuation).r(unit)
        }
    }

    /**
     * Copies kind and target into a new instance tied to completion. value is used only by kind
     * 12, where it becomes the target scope; kinds 7 and 9 also carry label across because it
     * holds the item index.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> LambdaContinuation(target as CoroutineWorker, completion, 0)
            1 -> LambdaContinuation(target as CollectedFlowOwner, completion, 1)
            2 -> LambdaContinuation(target as FlowSink, completion, 2)
            3 -> LambdaContinuation(target as GameViewModelDerivedFlow, completion, 3)
            4 -> LambdaContinuation(target as Job, completion, 4)
            5 -> LambdaContinuation(target as LambdaContinuationSuspendStep, completion, 5)
            6 -> LambdaContinuation(target as SuspendStepDelegateOwner, completion, 6)
            7 -> LambdaContinuation(target as LazyListState, label, completion, 7)
            8 -> LambdaContinuation(target as MergeableStateSource, completion, 8)
            9 -> LambdaContinuation(target as LazyGridState, label, completion, 9)
            10 -> LambdaContinuation(target as AndroidMagnifierNode, completion, 10)
            11 -> LambdaContinuation(target as MouseWheelScrollingLogic, completion, 11)
            12 -> {
                val continuation = LambdaContinuation(2, completion)
                continuation.target = value
                continuation
            }
            13 -> LambdaContinuation(target as Deferred<*>, completion, 13)
            14 -> LambdaContinuation(target as PointerState, completion, 14)
            15 -> LambdaContinuation(target as CoroutineScopeBlockOwner, completion, 15)
            16 -> LambdaContinuation(target as Function1<Any?, Any?>, completion, 16)
            else -> LambdaContinuation(target as ShapeSequenceStepOwner, completion, 17)
        }
    }

    /**
     * Every branch runs SnapshotStateKt.I on result before anything else. This happens on first entry as well
     * as on a resume.
     */
    override fun r(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind) {
            0 -> when (label) {
                0 -> {
                    // Label is moved to 1 before the call, so a suspension inside worker.b resumes
                    // into branch 1.
                    ResultKt.throwOnFailure(result)
                    val worker = target as CoroutineWorker
                    label = 1
                    // Returns worker.b's value as is: suspended, or the finished result when b did
                    // not suspend.
                    worker.b(this)
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    // On resume, the value delivered by worker.b becomes this lambda's result.
                    result
                }
                else -> {
                    // Labels outside a kind's resume points reach KotlinThrowHelpers.p with the
                    // resume-before-invoke message; null is returned if that call comes back.
                    // Every kind's else branch follows the same pattern.
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            1 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // Three fresh ObjectRef cells go to the collector as f, g and h along with the
                    // owner, so each run of this lambda starts from empty holders.
                    val first = ObjectRef()
                    val second = ObjectRef()
                    val third = ObjectRef()
                    val owner = target as CollectedFlowOwner
                    val flow = owner.s.a
                    val collector = LatestValueFlowCollector(2)
                    collector.f = first
                    collector.g = second
                    collector.h = third
                    collector.i = owner
                    // Keeps the four field writes ordered before the collector is handed to FlowCollectCall.j.
                    VarHandle.storeStoreFence()
                    label = 1
                    FlowCollectCall.j(flow, collector, this)
                    // Returns suspended whatever FlowCollectCall.j returned. Completion then arrives only by a
                    // resume into branch 1.
                    suspended
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // Only a suspension returns here. If FlowAndModifierShortcuts.v finishes at once, control falls
                        // through to the tracker code in this same call, just as a resume with
                        // label 1 does.
                        if (FlowAndModifierShortcuts.v(180000L, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val tracker = target as FlowSink
                // after the delay, arm the trigger sensor and stop location updates (the tracker's
                // own stationary watch, IndexedRunnable kind 2, runs the same step)
                tracker.sleepUntilMotion()
                unit
            }
            3 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val flow = target as GameViewModelDerivedFlow
                    label = 1
                    // DiscardingCollector.INSTANCE keeps none of the values flow.a emits. The
                    // suspended-or-unit form maps any value returned without suspending to unit,
                    // so the callee's own result is dropped, here and in the kinds below that use
                    // it.
                    if (flow.a(DiscardingCollector.INSTANCE, this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            4 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val job = target as Job
                    label = 1
                    // A job that is already done lets cancelAndJoin return at once, and unit is
                    // returned in the same call; otherwise completion arrives through branch 1.
                    if (WrapContentElementFactory.cancelAndJoin(job, null, this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            5 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val owner = target as LambdaContinuationSuspendStep
                    label = 1
                    if (owner.a(this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            6 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val owner = target as SuspendStepDelegateOwner
                    label = 1
                    if (owner.b.g(this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            7 -> {
                ResultKt.throwOnFailure(result)
                val state = target as LazyListState
                // Kind 7 never suspends and never changes label: it reads the index, snaps the
                // list to that item at offset 0 and returns.
                val index = label
                val scrollPosition = state.d
                // The item tracker is reset only when the position actually moves. For index 5, a
                // current item 5 at offset 0 leaves it alone, while item 5 at offset 12, or item 4
                // at offset 0, calls d() and clears b.
                if (scrollPosition.b.h() != index || scrollPosition.c.h() != 0) {
                    val itemTracker = state.m
                    itemTracker.d()
                    itemTracker.b = null
                }
                // The position is written even when it already matches, so e is cleared and j.k()
                // runs on every call.
                scrollPosition.a(index, 0)
                scrollPosition.e = null
                state.j?.k()
                unit
            }
            8 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val animatable = (target as MergeableStateSource).g as AnimationState
                    val spec = TweenSpringAndDrawModifiers.T(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // The AnimationState from g is driven to 0f with this as continuation, so a
                    // suspended animation resumes into branch 1, which returns unit.
                    if (NodeUpdater.k(animatable, 0.0f, spec, true, NoOpFunction1(18), this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            9 -> {
                ResultKt.throwOnFailure(result)
                val state = target as LazyGridState
                // Same steps as kind 7, on a LazyGridState whose position, tracker and optional
                // field are e, n and k.
                val index = label
                val scrollPosition = state.e
                // For index 3 with the grid at item 3, offset 0, the tracker is kept; any other
                // item or a non-zero offset resets it.
                if (scrollPosition.b.h() != index || scrollPosition.c.h() != 0) {
                    val itemTracker = state.n
                    itemTracker.d()
                    itemTracker.b = null
                }
                scrollPosition.a(index, 0)
                scrollPosition.e = null
                state.k?.k()
                unit
            }
            10 -> {
                // Kind 10 has no normal finish: it loops until a wait suspends, then returns
                // suspended, and each resume re-enters here with label 1 or 2.
                val node = target as AndroidMagnifierNode
                // A resume with label 1 comes back from ChannelReceiveCall.H, so it skips straight into the loop.
                // A resume with label 2 comes back from the frame wait: it updates the magnifier,
                // then waits on the channel before looping.
                if (label == 1) {
                    ResultKt.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> ResultKt.throwOnFailure(result)
                        2 -> {
                            ResultKt.throwOnFailure(result)
                            val magnifier = node.D
                            if (magnifier != null) (magnifier.e as Magnifier).update()
                        }
                        else -> {
                            KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // From label 0 or 2 the next step is a channel receive. If node.I is null,
                    // control goes straight on into the loop.
                    val channel = node.I
                    if (channel != null) {
                        label = 1
                        if (ChannelReceiveCall.H(channel, this) === suspended) return suspended
                    }
                }
                // refresh the magnifier on every frame and wait for the next update request
                while (true) {
                    // When node.D is null, this pass awaits no frame and goes directly to the
                    // channel.
                    if (node.D != null) {
                        val frameAction = TileKeyOrFrameTimeFunction(9)
                        // Label becomes 2 before the frame wait, so a resume lands in the label 2
                        // branch, which does the same update this pass does after an immediate
                        // return.
                        label = 2
                        val clock = FrameClockPainterResourceKt.s(f)
                        val frameCallback = WithFrameMillisAdapter(1)
                        frameCallback.f = frameAction
                        // Orders the write of frameCallback.f before the callback is handed to the
                        // clock.
                        VarHandle.storeStoreFence()
                        if (clock.a(frameCallback, this) === suspended) break
                        val magnifier = node.D
                        if (magnifier != null) (magnifier.e as Magnifier).update()
                    }
                    val channel = node.I
                    if (channel != null) {
                        label = 1
                        // If the receive returns without suspending, the loop goes round again for
                        // the next frame.
                        if (ChannelReceiveCall.H(channel, this) === suspended) break
                    }
                }
                // The loop exits only through a break taken on a suspension, so this is kind 10's
                // only normal return.
                suspended
            }
            11 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val channel = (target as MouseWheelScrollingLogic).g
                    label = 1
                    // Returns whatever BoxWithConstraintsStatics.z returns, suspended or a value. A later resume returns
                    // the delivered result from branch 1.
                    BoxWithConstraintsStatics.z(WheelBusyReceiveBlock(channel, null, 23), this)
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    result
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            12 -> {
                // On both entries scope is read back from target, which is what carries it across
                // a suspension.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = target as CoroutineScope
                    }
                    1 -> {
                        scope = target as CoroutineScope
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any? = unit
                // Waits one frame per pass while BoxWithConstraintsStatics.P(scope.coroutineContext) holds. If it is false on the
                // first check, unit is returned without waiting.
                while (BoxWithConstraintsStatics.P(scope.coroutineContext)) {
                    val frameAction = TileKeyOrFrameTimeFunction(9)
                    // Target is rewritten with scope before each wait, so a resume through branch
                    // 1 can read it back.
                    target = scope
                    label = 1
                    // An immediate return from the frame wait loops straight back to the check. A
                    // suspension makes this call return suspended, and the resume re-checks the
                    // condition from the top.
                    if (FrameClockPainterResourceKt.s(f).a(frameAction, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }
            13 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val deferred = target as Deferred<*>
                    label = 1
                    // Returns await's value when it is already available; otherwise the awaited
                    // value arrives as result in branch 1 and is returned unchanged.
                    deferred.await(this)
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    result
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            14 -> {
                val node = target as PointerState
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val handler = node.v
                        // Label is set to 2, not 1; branches 1 and 2 do the same thing, checking
                        // the result and returning unit.
                        label = 2
                        // The handler receives node and this, so its completion resumes into this
                        // lambda.
                        if (handler.invoke(node, this) === suspended) suspended else unit
                    }
                    1, 2 -> {
                        ResultKt.throwOnFailure(result)
                        unit
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            15 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val owner = target as CoroutineScopeBlockOwner
                    label = 1
                    // The runner is built from the owner with a null continuation and kind 2;
                    // BoxWithConstraintsStatics.z receives this as the continuation to resume.
                    if (BoxWithConstraintsStatics.z(CoroutineScopeBlockRunner(owner, null, 2), this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            16 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val owner = target as Function1<Any?, Any?>
                    label = 1
                    // The stored Function1 is called with this lambda as its one argument; a
                    // non-suspended return becomes unit.
                    if (owner.invoke(this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // Reached for kind 17 and any other unlisted kind, just as p maps every
                    // unlisted kind to 17.
                    val owner = target as ShapeSequenceStepOwner
                    label = 1
                    if (owner.g(this) === suspended) suspended else unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    unit
                }
                else -> {
                    KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
