/*
 * Runs six kinds of two-argument suspend lambdas over flows, animations, view tags and a
 * Recomposer, each holding a target and a captured value. invoke casts its first argument, gets a
 * fresh copy from p carrying kind, target and captured, and starts it with r. r is a per-kind
 * state machine: label 0 makes the first call with this as continuation, and later labels check
 * the resumed result and finish. Kind 4 instead takes the invoked value as its target and emits it
 * through the captured collector. Kinds 3 and 5 run a cleanup step when the body ends, whether it
 * completes or throws.
 */
package unnamed

import ca.fendarel.foggymaps.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.view.View
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope

class ViewContinuation : RawResultSuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField var target: Any? = null
    /**
     * The second per-kind input, fixed at construction. Kind 4 keeps its collector here because
     * its target is replaced by the invoked value.
     */
    @JvmField val captured: Any?

    constructor(target: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind; this.target = target; this.captured = captured
    }
    /**
     * Builds kind 4 with target left null; p fills target with the value to emit.
     */
    constructor(collector: ManualEmitCollector, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 4; this.captured = collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Kind 4 passes value through untyped. Every other kind requires a CoroutineScope.
            4 -> (p(completion as Continuation<*>, value) as ViewContinuation).r(unit)
            else -> (p(completion as Continuation<*>, value as CoroutineScope) as ViewContinuation).r(unit)
        }
    }

    /**
     * Each kind's copy keeps the same target and captured value; only kind 4 uses value, which
     * becomes the copy's target.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> ViewContinuation(target as ManualCollectFlow, captured as CollectedValueSink, completion, 0)
            1 -> ViewContinuation(target as ZeroResetAnimatableHolder, captured as AnimationSpec, completion, 1)
            2 -> ViewContinuation(target as ViewContinuationFirstStep, captured as ViewContinuationSecondStep, completion, 2)
            3 -> ViewContinuation(target as ShapeSequenceStepOwner, captured as Function0<Any?>, completion, 3)
            4 -> {
                val continuation = ViewContinuation(captured as ManualEmitCollector, completion)
                continuation.target = value
                continuation
            }
            else -> ViewContinuation(target as Recomposer, captured as View, completion, 5)
        }
    }

    override fun r(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind) {
            0 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val source = target as ManualCollectFlow
                    val sink = captured as CollectedValueSink
                    // The collector, built with kind 1, gets the sink as f; the fence orders that
                    // write before source.a sees the collector.
                    val collector = ForwardingFlowCollector(1)
                    collector.f = sink
                    VarHandle.storeStoreFence()
                    label = 1
                    // A suspended collection resumes into branch 1; a collection that returns at
                    // once yields unit straight away.
                    if (source.a(collector, this) === suspended) suspended else unit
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
            1 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val animatable = (target as ZeroResetAnimatableHolder).d as Animatable
                    val spec = captured as AnimationSpec
                    label = 1
                    // Drives the Animatable held in d to 0f with the captured spec; a suspension
                    // resumes into branch 1, which returns unit.
                    if (Animatable.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) suspended else unit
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
                // Runs first.z and then second.e. If z finishes without suspending, control falls
                // out of this when and e starts in the same call. A resume after z (label 1)
                // reaches e the same way, and a resume after e (label 2) just returns unit.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val first = target as ViewContinuationFirstStep
                        label = 1
                        if (first.z(this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val second = captured as ViewContinuationSecondStep
                label = 2
                if (second.e(this) === suspended) suspended else unit
            }
            3 -> {
                // release.invoke runs once whenever this body ends, whether by a throw or by
                // completion. It is not run when the body suspends, only after the later resume.
                val release = captured as Function0<Any?>
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val owner = target as ShapeSequenceStepOwner
                            label = 1
                            if (ShapeSequenceStepOwner.runOwnerStep(owner, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            release.invoke()
                            throw e
                        }
                    }
                    1 -> try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        release.invoke()
                        throw e
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                release.invoke()
                unit
            }
            4 -> {
                val item = target
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val collector = captured as ManualEmitCollector
                        // Target is cleared before k is called, so this object no longer holds the
                        // item while the emit is pending; branch 1 does not need it.
                        target = null
                        label = 1
                        if (collector.k(item, this) === suspended) suspended else unit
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
            else -> {
                val recomposer = target as Recomposer
                val view = captured as View
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            label = 1
                            // Waits, with this as continuation, on recomposer.u and the shut-down
                            // predicate; the tag is cleared below only after this wait ends.
                            if (FlowAndModifierShortcuts.z(recomposer.u, RecomposerShutDownPredicate(2, null, 0), this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // Clears the tag only if ViewCompositionContextTag.a(view) still returns this recomposer, so
                            // a different one put there in the meantime is left in place. The
                            // failure is then rethrown.
                            if (ViewCompositionContextTag.a(view) === recomposer) view.setTag(R.id.tracked_state, null)
                            throw e
                        }
                    }
                    1 -> try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Same check as on first entry: a failed resume clears the tag only while
                        // this recomposer still owns it, then rethrows.
                        if (ViewCompositionContextTag.a(view) === recomposer) view.setTag(R.id.tracked_state, null)
                        throw e
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // detach this recomposer from the view once it has finished
                if (ViewCompositionContextTag.a(view) === recomposer) view.setTag(R.id.tracked_state, null)
                unit
            }
        }
    }
}
