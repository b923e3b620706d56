/*
 * Drives a mouse-wheel scroll inside a NestedScrollScope toward the float in targetRef. Each loop
 * pass takes the gap between that target and the AnimationState value. If dragging, or if the gap
 * is under threshold, the pass hands the whole gap to calculator.e and then waits in
 * MouseWheelScrollingLogic.d with 50L. Otherwise it applies one signed threshold step at once and
 * animates the rest with a linear tween capped at 100. If no frame asked for more, it then waits
 * in d with 50L minus the duration. A shared BooleanRef decides whether another pass runs. The
 * fields carry the scope, that flag and the duration across labels 1 to 3.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Moves the animated value towards [targetRef] in steps of at most [threshold],
 * waiting between steps until the calculator reports that no more scrolling is needed.
 */
class FloatAnimator(
    @JvmField val targetRef: CapturedFloatRef,
    @JvmField val animationStateRef: ObjectRef,
    @JvmField val dragStateRef: ObjectRef,
    @JvmField val threshold: Float,
    @JvmField val calculator: MouseWheelScrollingLogic,
    @JvmField val pixelsPerMs: Float,
    @JvmField val scrollContext: MouseWheelScrollContext,
    completion: Continuation<*>?
) : RawResultSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The loop flag, kept across suspensions. It is also handed to the per-frame check, so the
     * animation can request another pass.
     */
    @JvmField var continueRef: BooleanRef? = null
    /**
     * The BooleanRef that receives d's Boolean result on resume at labels 1 and 3. It is the same
     * object as continueRef there and null while suspended at label 2.
     */
    @JvmField var pendingRef: BooleanRef? = null
    /**
     * The tween duration of the pass, needed on a label-2 resume to compute the remaining 50L
     * minus duration wait.
     */
    @JvmField var durationMs: Int = 0
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    /**
     * p1 is the NestedScrollScope and p2 the completion. A fresh copy stores the scope and runs r
     * from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scrollScope = p1 as NestedScrollScope?
        return (p(p2 as Continuation<*>?, scrollScope) as FloatAnimator).r(Unit)
    }

    override fun p(p1: Continuation<*>?, p2: Any?): Continuation<*> {
        val pixelsPerMs = this.pixelsPerMs
        val scrollContext = this.scrollContext
        val anim = FloatAnimator(targetRef, animationStateRef, dragStateRef, threshold, calculator, pixelsPerMs, scrollContext, p1)
        anim.scope = p2
        return anim
    }

    /**
     * Label 1 resumes after the full-gap d call, label 2 after the animation, and label 3 after
     * the d call that follows an animation.
     */
    override fun r(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val dragStateRef = this.dragStateRef
        val targetRef = this.targetRef
        val animationStateRef = this.animationStateRef
        var keepScrolling: BooleanRef
        val scrollScope: NestedScrollScope?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 3 stores d's result in the flag and re-enters the loop, which runs
                    // another pass only if d returned true.
                    val pending = this.pendingRef!!
                    val saved = this.continueRef!!
                    scrollScope = this.scope as NestedScrollScope?
                    ResultKt.throwOnFailure(value)
                    pending.e = value as Boolean
                    keepScrolling = saved
                } else {
                    val duration = this.durationMs
                    keepScrolling = this.continueRef!!
                    scrollScope = this.scope as NestedScrollScope?
                    ResultKt.throwOnFailure(value)
                    // If no frame set the flag during the animation, the pass waits the rest of
                    // its 50L slot. A 30 duration gives 20, and the 100 cap allows down to -50.
                    if (!keepScrolling.e) {
                        this.scope = scrollScope
                        this.continueRef = keepScrolling
                        this.pendingRef = keepScrolling
                        this.label = 3
                        val result = MouseWheelScrollingLogic.d(this.calculator, dragStateRef, targetRef, scrollContext, animationStateRef, 50L - duration, this)
                        if (result === suspended) {
                            return suspended
                        }
                        keepScrolling.e = result as Boolean
                    }
                }
            } else {
                val pending = this.pendingRef!!
                keepScrolling = this.continueRef!!
                scrollScope = this.scope as NestedScrollScope?
                ResultKt.throwOnFailure(value)
                pending.e = value as Boolean
            }
        } else {
            ResultKt.throwOnFailure(value)
            scrollScope = this.scope as NestedScrollScope?
            keepScrolling = BooleanRef()
            keepScrolling.e = true
        }
        while (true) {
            val active = keepScrolling.e
            val unit = Unit
            if (!active) {
                return unit
            }
            // The flag is cleared on every pass. Only onFrame, which receives the flag, or a MouseWheelScrollingLogic.d
            // result can start another pass.
            keepScrolling.e = false
            // For example, a target of 120 and a current value of 20 give a delta of 100.
            val delta = targetRef.e - ((animationStateRef.f as AnimationState).f.getValue() as Number).toFloat()
            val dragging = (dragStateRef.f as MouseWheelScrollDelta).c
            val calculator = this.calculator
            // While dragging, the step-and-animate path is skipped and the whole delta is applied
            // at once.
            if (!dragging) {
                val distance = Math.abs(delta)
                val threshold = this.threshold
                if (!(distance < threshold)) {
                    // Far from the target: scroll one step and animate the rest.
                    val step = Math.signum(delta) * threshold
                    calculator.e(scrollScope, step)
                    val current = animationStateRef.f as AnimationState
                    val next = CanvasAndImageComposables.copy(current, (current.f.getValue() as Number).toFloat() + step, 0.0f, 30)
                    animationStateRef.f = next
                    var duration = PaddingAndMiscStatics.m0(Math.abs(targetRef.e - (next.f.getValue() as Number).toFloat()) / pixelsPerMs)
                    if (duration > 100) {
                        duration = 100
                    }
                    val state = animationStateRef.f as AnimationState
                    val target = targetRef.e
                    // The per-frame check gets the calculator, both refs, the context and the
                    // flag. During the tween it can set the flag to request another pass.
                    val onFrame = WheelStepCancelCheck(2)
                    onFrame.f = calculator
                    onFrame.g = dragStateRef
                    onFrame.h = targetRef
                    onFrame.i = scrollContext
                    onFrame.j = keepScrolling
                    this.scope = scrollScope
                    this.continueRef = keepScrolling
                    this.pendingRef = null
                    this.durationMs = duration
                    // The label and the saved fields are stored before the animation call, so a
                    // resume goes to the label-2 path with the same scope, flag and duration.
                    this.label = 2
                    val animatedValue = CapturedFloatRef()
                    animatedValue.e = (state.f.getValue() as Number).toFloat()
                    val boxedTarget: Any = target
                    val spec = TweenSpringAndDrawModifiers.Y(duration, LinearEasing.b, 2)
                    val onUpdate = MouseWheelAnimationFrameStep(5)
                    onUpdate.f = animatedValue
                    onUpdate.g = calculator
                    onUpdate.h = scrollScope
                    onUpdate.i = onFrame
                    // Animates the state toward the target with the linear spec, and each frame
                    // step passes through onUpdate.
                    var animation = NodeUpdater.k(state, boxedTarget, spec, true, onUpdate, this)
                    // Any result of NodeUpdater.k other than suspension is treated as unit.
                    if (animation !== COROUTINE_SUSPENDED) {
                        animation = unit
                    }
                    if (animation === suspended) {
                        break
                    }
                    // Repeats the label-2 check for an animation that finished without suspending.
                    if (!keepScrolling.e) {
                        this.scope = scrollScope
                        this.continueRef = keepScrolling
                        this.pendingRef = keepScrolling
                        this.label = 3
                        val result = MouseWheelScrollingLogic.d(this.calculator, dragStateRef, targetRef, scrollContext, animationStateRef, 50L - duration, this)
                        if (result === suspended) {
                            break
                        }
                        keepScrolling.e = result as Boolean
                    }
                    continue
                }
            }
            // Within the threshold, or while dragging, the whole remaining delta is applied in one
            // call.
            calculator.e(scrollScope, delta)
            this.scope = scrollScope
            this.continueRef = keepScrolling
            this.pendingRef = keepScrolling
            this.label = 1
            // This wait uses the full 50L because no animation time was spent.
            val result = MouseWheelScrollingLogic.d(this.calculator, dragStateRef, targetRef, scrollContext, animationStateRef, 50L, this)
            if (result === suspended) {
                break
            }
            keepScrolling.e = result as Boolean
        }
        // Reached only by a break, after a call has suspended.
        return suspended
    }
}
