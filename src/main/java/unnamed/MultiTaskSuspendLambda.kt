/*
 * Runs one of thirty unrelated suspend bodies inside a single class: cases 0 to 28 plus a fallback
 * body for any other index, which drives a scroll mutation. `invoke` builds a fresh instance
 * through `p`, handing over the captured `subject` and `receiver` (or invoke's first argument),
 * and then starts it with `r(Unit)`. `r` works as a resumable state machine keyed on `label`.
 * Before each suspending call it stores the next label, and when the call reports
 * `COROUTINE_SUSPENDED` it returns that marker. The continuation later calls `r` again with the
 * call's outcome, and the stored label sends control past the finished step. Some bodies also
 * write locals back into `subject` so the values survive a suspension.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.view.textclassifier.TextClassifier
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs,
 * [subject] and [receiver] hold the captured values and [label] is the resume point.
 */
class MultiTaskSuspendLambda : RawResultSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point for `r`. 0 means the body has not started; each body sets it just before a
     * suspending call so a later `r(result)` skips the steps already done. Labels a body never
     * sets are rejected through CoroutineError.fail.
     */
    var label: Int = 0
    /**
     * Fixed at construction and read by both `p` and `r` to pick the body. Any value outside
     * 0..28, including the 29 set by the ScrollState constructor, falls to their `else` branches.
     */
    val caseIndex: Int
    /**
     * Second captured value; unlike `subject` it never changes after construction, so every resume
     * of the same instance sees the same object.
     */
    val receiver: Any?
    var subject: Any? = null

    /**
     * Used only for the fallback scroll-mutation body. It forces `caseIndex` to 29, which no
     * `when` branch names, so `p` and `r` both take their `else` path. The 2 given to the
     * superclass matches the two parameters of `invoke`.
     */
    constructor(subject: ScrollState?, receiver: TaskLambda?, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 29
        MutationPriority.Default
        this.subject = subject
        this.receiver = receiver
    }

    /**
     * Leaves `subject` null. `p` uses this form for the bodies that receive their scope or channel
     * as invoke's first argument and then assigns that argument to `subject`. Case 18 also uses it
     * and fills `subject` itself during `r`.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * General form used when both captured values are already known at creation time.
     */
    constructor(subject: Any?, receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.receiver = receiver
    }

    /**
     * `p1` is the value the lambda is invoked on and `p2` the caller's continuation. Each call
     * runs on a new instance from `p`, so this instance's `label` and `subject` are never
     * advanced, and repeated invocations do not share a resume point.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            3, 5, 12, 15, 19 -> {
                (this.p(p2 as Continuation<*>, p1) as MultiTaskSuspendLambda).r(Unit)
                // For these five indices the outcome of `r` is dropped and the caller always sees
                // a suspension. In each of their bodies the shown paths end in a collect, an
                // endless loop or CoroutineError.unreachable rather than a normal value.
                return COROUTINE_SUSPENDED
            }
            else -> {
                // The caller receives either the suspension marker or the body's final value
                // unchanged.
                return (p(p2 as Continuation<*>, p1) as MultiTaskSuspendLambda).r(Unit)
            }
        }
    }

    /**
     * Copies `subject` and `receiver` into a new instance with the same `caseIndex` and the given
     * completion. The casts only check types. `value` (invoke's first argument) is kept only by
     * the branches that assign it to `subject`; every other branch ignores it.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseIndex) {
            0 -> MultiTaskSuspendLambda(subject as StateRepository?, receiver, completion, 0)
            1 -> MultiTaskSuspendLambda(subject as StateRepository?, receiver, completion, 1)
            2 -> MultiTaskSuspendLambda(subject as FlowProvider?, receiver, completion, 2)
            3 -> {
                // Here `value` is the channel or scope the lambda runs in. `r` later reads it back
                // from `subject`; the same pattern repeats for cases 4, 6, 8, 9, 20, 23, 26 and
                // 27.
                MultiTaskSuspendLambda(receiver as ViewStateCollector?, completion, 3).also {
                    it.subject = value
                }
            }
            4 -> {
                MultiTaskSuspendLambda(receiver as PopupPositioner?, completion, 4).also {
                    it.subject = value
                }
            }
            5 -> MultiTaskSuspendLambda(subject as FlowWrapper?, receiver, completion, 5)
            6 -> {
                MultiTaskSuspendLambda(receiver as ConstraintController?, completion, 6).also {
                    it.subject = value
                }
            }
            // `subject` is passed through without a cast because case 7 hands it to
            // ScrollActions.perform as it stands.
            7 -> MultiTaskSuspendLambda(subject, receiver as ScrollRequest?, completion, 7)
            8 -> {
                MultiTaskSuspendLambda(receiver as ChannelFeeder?, completion, 8).also {
                    it.subject = value
                }
            }
            9 -> {
                MultiTaskSuspendLambda(receiver as FlowEmitter?, completion, 9).also {
                    it.subject = value
                }
            }
            10 -> MultiTaskSuspendLambda(subject as DismissState?, receiver as Runnable?, completion, 10)
            11 -> MultiTaskSuspendLambda(subject as CoroutineGate?, receiver as TapHandler?, completion, 11)
            12 -> MultiTaskSuspendLambda(subject as Job?, receiver as CursorBlinker?, completion, 12)
            13 -> MultiTaskSuspendLambda(subject as StateRepository?, receiver as Any?, completion, 13)
            14 -> MultiTaskSuspendLambda(subject as CoroutineGate?, receiver as GestureState?, completion, 14)
            15 -> MultiTaskSuspendLambda(subject, receiver, completion, 15)
            16 -> MultiTaskSuspendLambda(subject as LocalDate?, receiver as HistoryViewModel?, completion, 16)
            17 -> MultiTaskSuspendLambda(subject as HistoryViewModel?, receiver as TrackPoint?, completion, 17)
            // Only the view model is carried over; case 18 puts the time zone into `subject` once
            // it runs.
            18 -> MultiTaskSuspendLambda(receiver as HistoryViewModel?, completion, 18)
            19 -> MultiTaskSuspendLambda(subject as ValueFlow?, receiver, completion, 19)
            20 -> {
                MultiTaskSuspendLambda(receiver as ScrollRequestProcessor?, completion, 20).also {
                    it.subject = value
                }
            }
            21 -> MultiTaskSuspendLambda(subject as ConstraintController?, receiver as ProducerScope<Any?>?, completion, 21)
            22 -> MultiTaskSuspendLambda(subject as ScrollHost?, receiver as Function2<Any?, Any?, Any?>?, completion, 22)
            23 -> {
                MultiTaskSuspendLambda(receiver as Deferred<*>?, completion, 23).also {
                    it.subject = value
                }
            }
            24 -> MultiTaskSuspendLambda(subject as Function2<Any?, Any?, Any?>?, receiver, completion, 24)
            25 -> MultiTaskSuspendLambda(subject as TextClassifier?, receiver as Function2<Any?, Any?, Any?>?, completion, 25)
            26 -> {
                MultiTaskSuspendLambda(receiver as ScreenViewModel?, completion, 26).also {
                    it.subject = value
                }
            }
            27 -> {
                MultiTaskSuspendLambda(receiver as TransactionBlock?, completion, 27).also {
                    it.subject = value
                }
            }
            28 -> MultiTaskSuspendLambda(subject as ScrollStep?, receiver as ScrollNode?, completion, 28)
            else -> {
                // Any index not listed above is rebuilt through the ScrollState constructor, which
                // resets the index to 29 whatever it was.
                val scrollState = subject as ScrollState?
                MutationPriority.Default
                MultiTaskSuspendLambda(scrollState, receiver as TaskLambda?, completion)
            }
        }
    }

    /**
     * Called first with Unit and then once per resume with the outcome of the awaited call. It
     * returns COROUTINE_SUSPENDED while waiting, otherwise the body's result. A failed outcome is
     * rethrown through ResultKt.throwOnFailure before the body goes on.
     */
    override fun r(result: Any?): Any? {
        when (caseIndex) {
            // Single-step body: label 1 is stored before applyCommand is called, so a resume with
            // its outcome lands in the state-1 branch, which only rethrows a failure and ends with
            // Unit.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Reached only when `label` holds a value this body never sets; the error
                        // goes to CoroutineError.fail and the body returns null.
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The value produced by applyCommand is discarded; only a failure carried in
                    // `result` has any effect.
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = subject as StateRepository
                    val command = receiver
                    label = 1
                    // Identity check against the marker: only the marker itself means the call is
                    // still pending. Any other return, including null, counts as finished and
                    // falls through to Unit.
                    if (repository.applyCommand(command, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same single-step shape as case 0, but it passes `receiver` to applyChange.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = subject as StateRepository
                    val change = receiver
                    label = 1
                    if (repository.applyChange(change, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Two-step body. Label 1 is the frame wait and label 2 the collection. A resume at
            // label 2 goes to CoroutineError.unreachable, so a completed collection produces no
            // normal result.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        CoroutineError.unreachable()
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val frameAction = FrameLambda(9)
                    label = 1
                    // The frame clock comes from this coroutine's own context, so the frame waited
                    // on belongs to whatever clock the caller's context supplies.
                    val clock = ContextClocks.frameClock(context)
                    val callback = FrameCallback(1)
                    callback.action = frameAction
                    // wait one frame before starting to collect
                    if (clock.withFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                // The flow is read after the frame has passed, not when the lambda was created. A
                // null flow ends the body with Unit and nothing is collected.
                val source = (subject as FlowProvider).currentState()
                if (source == null) {
                    return Unit
                }
                val listener = receiver
                val collector = SingleCaptureLambda(0)
                collector.captured = listener
                label = 2
                SharedState.collect(source as Flow<*>, collector, this)
                // The marker is returned whatever collect gives back, because `invoke` already
                // treats case 2 as a plain passthrough of this value.
                return suspended
            }
            // Suspends on a CancellableSuspension that no step of this body resumes, so the
            // coroutine stays parked until it is cancelled. While parked, the registry's observer
            // runs and its handle is published.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val channel = subject
                    val collector = receiver as ViewStateCollector
                    // Writes the same channel back into `subject` so it is still there for the
                    // cancellation action built below.
                    subject = channel
                    label = 1
                    // The suspension wraps the intercepted continuation, so any resume is
                    // dispatched through the context's interceptor rather than run inline.
                    val suspension = CancellableSuspension(1, ContinuationUtils.intercepted(this))
                    suspension.initCancellability()
                    val registry = collector.registry
                    val observer = registry.observer
                    observer.start()
                    val handle = ObserverHandle(registry, observer)
                    // Publishes the handle on the registry so other code can find the running
                    // observer. CancelAction(1, channel, collector) is registered next to react
                    // when this coroutine is cancelled.
                    registry.activeHandle.set(handle)
                    suspension.invokeOnCancellation(CancelAction(1, channel, collector))
                    if (suspension.getResult() === suspended) {
                        return suspended
                    }
                }
                // Any resume past the parked suspension goes to CoroutineError.unreachable.
                CoroutineError.unreachable()
                return null
            }
            // Endless per-frame loop that reuses label 1 for every wait. `subject` holds the scope
            // so a resume can read it back.
            4 -> {
                val context = this.context
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope comes back from `subject`, where it was saved before the
                    // wait.
                    scope = subject as CoroutineScope
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = subject as CoroutineScope
                    // An inactive scope ends the body with Unit before any frame is awaited; the
                    // same check runs again after every frame.
                    if (!ScopeUtils.isActive(scope)) {
                        return Unit
                    }
                    val callback = FrameTick.INSTANCE
                    subject = scope
                    label = 1
                    // If the context carries an element under DISALLOWED_ELEMENT_KEY, the body
                    // hands off to CoroutineError.unsupportedContext and returns null instead of
                    // waiting on a frame.
                    if (context.get(MiscUtils.DISALLOWED_ELEMENT_KEY) != null) {
                        CoroutineError.unsupportedContext()
                        return null
                    }
                    if (ContextClocks.frameClock(context).withFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                // every frame, reposition when the anchor moved on screen
                do {
                    val scroller = receiver as PopupPositioner
                    val location = scroller.screenLocation
                    if (scroller.isAttachedToWindow) {
                        // The old coordinates are copied out first because getLocationOnScreen
                        // overwrites `location` in place. For example, moving from (100, 200) to
                        // (100, 240) triggers updatePosition, while (100, 200) to (100, 200) does
                        // not. Detached popups are skipped but still loop.
                        val oldX = location[0]
                        val oldY = location[1]
                        scroller.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            scroller.updatePosition()
                        }
                    }
                    if (!ScopeUtils.isActive(scope)) {
                        return Unit
                    }
                    val callback = FrameTick.INSTANCE
                    subject = scope
                    label = 1
                    if (context.get(MiscUtils.DISALLOWED_ELEMENT_KEY) != null) {
                        CoroutineError.unsupportedContext()
                        return null
                    }
                } while (ContextClocks.frameClock(context).withFrame(callback, this) !== suspended)
                return suspended
            }
            // Starts collecting the wrapped flow with a collector that captures `receiver`. A
            // resume at label 1 goes to CoroutineError.unreachable, so finished collection yields
            // no normal result.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        // For an unknown label the error is reported and `outcome` stays null,
                        // which is what gets returned.
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(result)
                        CoroutineError.unreachable()
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow = (subject as FlowWrapper).flow as Flow<*>
                    val handler = receiver
                    val collector = SingleCaptureLambda(1)
                    collector.captured = handler
                    label = 1
                    SharedState.collect(flow, collector, this)
                    // The marker is returned whatever collect gave back, matching `invoke`, which
                    // always reports suspension for case 5.
                    outcome = suspended
                }
                return outcome
            }
            // Joins a WorkManager constraint tracker as a listener, pushes the current constraint
            // state into the producer channel, then waits until the channel is closed. The close
            // action captures the controller and the entry, presumably to undo the registration.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val channel = subject as ProducerScope<Any?>
                    val handler = receiver as ConstraintController
                    val entry = ObserverEntry()
                    entry.handler = handler
                    entry.channel = channel
                    val tracker = handler.tracker
                    // The add, the size check and the receiver registration all happen under the
                    // tracker's lock, so two listeners added at the same time cannot both see
                    // themselves as first.
                    synchronized(tracker.lock) {
                        // Listeners form a set-like collection: a duplicate entry returns false,
                        // and then nothing is registered and nothing is sent.
                        if (tracker.listeners.add(entry)) {
                            // the first listener reads the state and starts the receiver
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                Logger.get().debug(TrackerTag.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                Logger.get().debug(ReceiverTag.TAG, tracker.javaClass.simpleName + ": registering receiver")
                                tracker.appContext.registerReceiver(tracker.broadcastReceiver, tracker.intentFilter())
                            }
                            val constraintState: ConstraintsState
                            // isConstrained returning true means the constraint is not met. For
                            // example, a blocking current state yields ConstraintsNotMet carrying
                            // the controller's reason, and anything else yields ConstraintsMet.
                            if (handler.isConstrained(tracker.currentState)) {
                                val reason = handler.reason()
                                constraintState = ConstraintsNotMet(reason)
                            } else {
                                constraintState = ConstraintsMet.INSTANCE
                            }
                            // trySend does not suspend, so this send cannot hold the tracker's
                            // lock across a suspension.
                            channel.trySend(constraintState)
                        }
                    }
                    // Same object as `handler`, read again for the close action.
                    val owner = receiver as ConstraintController?
                    val onClose = PairCaptureLambda(4)
                    onClose.first = owner
                    onClose.second = entry
                    label = 1
                    // awaitClose keeps the producer alive until its channel is closed. The resume
                    // at label 1 then simply ends with Unit.
                    if (ChannelUtils.awaitClose(channel, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands `subject` and the request to ScrollActions.perform and ends with Unit once it
            // returns or resumes.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val target = subject
                    val request = receiver as ScrollRequest?
                    label = 1
                    if (ScrollActions.perform(target, request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                // The channel is read into a local on every entry, including resumes, where
                // `subject` is already null; only the first pass uses it.
                val channel = subject as ProducerScope<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val feeder = receiver as ChannelFeeder
                    // The field is cleared before the long call, and the local keeps the only
                    // reference this body still needs.
                    subject = null
                    label = 1
                    if (feeder.feedInto(channel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as case 8: the collector is taken from `subject` into a local, the field
            // is cleared, and the emitter pushes everything into that collector.
            9 -> {
                val collector = subject as FlowCollector<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val emitter = receiver as FlowEmitter
                    subject = null
                    label = 1
                    if (emitter.emitAll(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the dismiss offset back by its current value, then hides the UI and runs
            // the `receiver` callback. Both final steps happen only after the animation finishes,
            // whether at once or on resume.
            10 -> {
                val unit = Unit
                val dismissState = subject as DismissState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val animator = dismissState.animator
                    label = 1
                    // animate the offset back to zero
                    val animated = animator.animateBy(0.0f - animator.offset, this)
                    // Any non-marker result of animateBy is treated as Unit, so only a real
                    // suspension defers the hide and callback to the resume.
                    if ((if (animated !== suspended) unit else animated) === suspended) {
                        return suspended
                    }
                }
                (dismissState.ui.shown as MutableState).setValue(false)
                (receiver as Runnable).run()
                return unit
            }
            // Runs tap detection on the given gesture scope with a TapLambda bound to the handler,
            // and ends with Unit when detection returns.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as CoroutineGate?
                    val handler = receiver as TapHandler?
                    val onTap = TapLambda(1)
                    onTap.handler = handler
                    label = 1
                    if (GestureDetector.detectTaps(scope, null, null, onTap, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                // Cursor blink loop. It first cancels and joins the previous blink job if there is
                // one, then shows the cursor and either parks or alternates alpha every 500 ms.
                // Labels: 1 join, 2 parked, 3 after a visible wait, 4 after a hidden wait.
                val blinker = receiver as CursorBlinker
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    val job = subject as Job?
                    if (job != null) {
                        // Waiting for the old job to finish means two blink loops never write
                        // `alpha` at the same time. With no previous job, the body goes straight
                        // on.
                        label = 1
                        job.cancel(null)
                        val joined = job.join(this)
                        if ((if (joined !== suspended) Unit else joined) === suspended) {
                            return suspended
                        }
                    }
                } else if (state == 1) {
                    ResultKt.throwOnFailure(result)
                } else if (state !in 2..4) {
                    CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (state == 2) {
                        ResultKt.throwOnFailure(result)
                        // Resuming from awaitCancellation with a successful result is not
                        // expected, so the body throws NothingValueException.
                        throw NothingValueException()
                    }
                    if (state == 0 || state == 1) {
                        blinker.alpha.snapTo(1.0f)
                        // without blinking the cursor stays visible until cancelled
                        if (!blinker.blinkEnabled) {
                            label = 2
                            Delays.awaitCancellation(this)
                            return suspended
                        }
                    } else if (state == 4) {
                        // After a hidden wait the cursor is shown again, and the branch below then
                        // waits 500 ms at label 3 before it hides again.
                        ResultKt.throwOnFailure(result)
                        blinker.alpha.snapTo(1.0f)
                    }
                    if (state == 3) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        label = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // toggle between hidden and visible every 500 ms
                    do {
                        blinker.alpha.snapTo(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) {
                            // When the hidden wait suspends, the loop exits with label 4 still
                            // set, and the return below hands back the marker.
                            break
                        }
                        blinker.alpha.snapTo(1.0f)
                        label = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exit by exception, including cancellation, leaves the cursor hidden
                    // before the throwable is rethrown.
                    blinker.alpha.snapTo(0.0f)
                    throw e
                }
            }
            // Collects the repository's shared state into a collector that captures a fresh list
            // and the sink. The list is created once per run and shared by every emission; a
            // resume at label 1 ends with Unit.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        // The unknown-label case reports the error and returns the still-null
                        // outcome.
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val items = ArrayList<Any?>()
                    val sharedState = (subject as StateRepository).state
                    val sink = receiver as Any?
                    val collector = PairCollectLambda(2)
                    collector.first = items
                    collector.second = sink
                    label = 1
                    SharedState.collect(sharedState, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Waits for pointer gestures on the given scope, with a GestureLambda built around the
            // gesture state, and ends with Unit once awaitGestures returns.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as CoroutineGate?
                    val gestureState = receiver as GestureState?
                    val gesture = GestureLambda(gestureState, null, 0)
                    label = 1
                    if (PointerGestures.awaitGestures(scope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts LayoutRunner.observe with the captured layout and action and always returns
            // the marker. A resume at label 1 goes to CoroutineError.unreachable.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(result)
                        CoroutineError.unreachable()
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val layout = subject
                    val action = receiver
                    label = 1
                    LayoutRunner.observe(layout, action, this)
                    outcome = suspended
                }
                return outcome
            }
            // Loads one local day's track points and builds a DayMap of the tiles they cover. It
            // returns null when the day has no points or no tile was plotted.
            16 -> {
                val date = subject as LocalDate
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    // On resume, `result` is the list from pointsBetween, already checked for
                    // failure.
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val id = ZoneId.systemDefault()
                    val dayStart = date.atStartOfDay(id).toInstant().toEpochMilli()
                    // The end is the next day's start rather than start plus 24 hours, so a
                    // 23-hour or 25-hour daylight-saving day is still covered exactly. Both ends
                    // are epoch milliseconds in the system zone.
                    val dayEnd = date.plusDays(1L).atStartOfDay(id).toInstant().toEpochMilli()
                    val dao = (receiver as HistoryViewModel).repository.pointDao
                    label = 1
                    loaded = dao.pointsBetween(dayStart, dayEnd, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val points = loaded as List<*>
                if (!points.isEmpty()) {
                    val tiles = TileSet(8)
                    val rasterizer = PointRasterizer(0)
                    val iterable: Iterable<*>
                    // A single point is plotted as is; two or more first pass through
                    // PointSimplifier(8.0), and only the points it keeps are plotted.
                    if (points.size < 2) {
                        iterable = points
                    } else {
                        val simplifier = PointSimplifier(8.0)
                        val iterator = points.iterator()
                        while (iterator.hasNext()) {
                            simplifier.add(iterator.next() as TrackPointEntity)
                        }
                        iterable = simplifier.points
                    }
                    for (point in iterable) {
                        PointRasterizer.plot(rasterizer, tiles, point as TrackPointEntity)
                    }
                    val bounds = tiles.bounds()
                    if (bounds != null) {
                        // pad the covered area by 8 on each side
                        val padded = Bounds(bounds.minX - 8L, bounds.minY - 8L, bounds.maxX + 8L, bounds.maxY + 8L)
                        val tileCount = (tiles.tileCount as AtomicLong).get()
                        // The scale comes from the latitude of the first loaded point, not the
                        // simplified list.
                        val scale = MiscUtils.scaleOf((CollectionUtils.first(points) as TrackPointEntity).lat)
                        val dayMap = DayMap()
                        dayMap.date = date
                        dayMap.tiles = tiles
                        dayMap.bounds = padded
                        // For example, 500 tiles at a scale of 10 gives 500 × 10 × 10 / 1E06 =
                        // 0.05.
                        dayMap.area = tileCount * scale * scale / 1E06
                        return dayMap
                    }
                }
                return null
            }
            // Inserts the captured track point through the view model's repository and ends with
            // Unit.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = (subject as HistoryViewModel).repository
                    val record = receiver as TrackPoint?
                    label = 1
                    if (repository.insert(record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads stored timestamps through a suspending database query and turns them into
            // sorted, distinct local dates.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                val zone: ZoneId
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The zone is restored from `subject` so that dates are computed in the zone
                    // chosen before the query, even if the default changes while the query is
                    // suspended.
                    zone = subject as ZoneId
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    zone = ZoneId.systemDefault()
                    val dao = (receiver as HistoryViewModel).repository.pointDao
                    subject = zone
                    label = 1
                    val database = dao.database
                    val query = QueryLambda(6)
                    // `this` is passed as the continuation, so a suspended query resumes this body
                    // at label 1 with its list as `result`.
                    loaded = DbUtils.performSuspending(this, database, true, false, query)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // map timestamps to distinct, ordered local dates
                val timestamps = loaded as Iterable<*>
                // The timestamp count, when known, sizes the list; otherwise the capacity is 10.
                val dates = ArrayList<Any?>(IterableUtils.sizeOrDefault(timestamps, 10))
                for (number in timestamps) {
                    // Each element must be a Number; anything else fails the cast with
                    // ClassCastException.
                    val millis = (number as Number).toLong()
                    val localDate = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
                    dates.add(localDate)
                }
                // Duplicates are removed before sorting, so two timestamps on the same local day
                // give one date. For example, 09:00 and 21:00 on the same day collapse into a
                // single entry.
                return CollectionUtils.sortedWith(CollectionUtils.distinct(dates), Comparators.DATE_ORDER)
            }
            // Collects the ValueFlow into a collector capturing `receiver`. Completion is not
            // expected: a resume at label 1 goes to CoroutineError.unreachable, and `invoke`
            // always reports suspension for this index.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow: ValueFlow = subject as ValueFlow
                    val observer = receiver
                    val collector = SingleCaptureLambda(6)
                    collector.captured = observer
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineError.unreachable()
                return null
            }
            20 -> {
                // Endless request loop. Label 1 is waiting on the channel receive and label 2 is
                // waiting on ScrollRequestProcessor.process. `subject` carries the scope across
                // both waits.
                val processor = receiver as ScrollRequestProcessor
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    scope = subject as CoroutineScope
                } else if (state == 1 || state == 2) {
                    scope = subject as CoroutineScope
                } else {
                    CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var received: Any?
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        // After a resume at label 1, `result` is the request that just arrived, so
                        // the loop below handles it without receiving again.
                        received = result
                    } else {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                        }
                        // An inactive context ends the loop and clears activeJob, so the processor
                        // no longer holds a finished job. The same check runs after every
                        // processed request.
                        if (!ScopeUtils.isContextActive(scope.coroutineContext)) {
                            processor.activeJob = null
                            return Unit
                        }
                        val requests = processor.requests
                        subject = scope
                        label = 1
                        received = RequestChannel.receive(requests, this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // handle requests one after another while the scope is active
                    do {
                        val target = received as ScrollTarget
                        // The two density-converted values are computed again for each request, so
                        // a density change takes effect on the next one.
                        val first = processor.density.toPx(6.0f)
                        val second = processor.density.toPx(1.0f)
                        val controller = processor.controller
                        subject = scope
                        label = 2
                        if (ScrollRequestProcessor.process(processor, controller, target, first, second, this) === suspended) {
                            // A suspended process leaves label 2 set. The resume then rechecks the
                            // scope and waits for the next request.
                            break
                        }
                        if (!ScopeUtils.isContextActive(scope.coroutineContext)) {
                            processor.activeJob = null
                            return Unit
                        }
                        val requests = processor.requests
                        subject = scope
                        label = 1
                        received = RequestChannel.receive(requests, this)
                    } while (received !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any failure, including cancellation, clears activeJob before it is rethrown,
                    // matching the normal exits.
                    processor.activeJob = null
                    throw e
                }
            }
            // Waits 1000 ms and then sends ConstraintsNotMet(7) into the producer channel, as the
            // log text describes. The send uses trySend, so it never suspends.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                Logger.get().debug(NetworkTag.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (receiver as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                return Unit
            }
            // Runs the captured block on the host's scroll controller at UserInput priority and
            // ends with Unit.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = (subject as ScrollHost).controller
                    val priority = MutationPriority.UserInput
                    val block = receiver as Function2<Any?, Any?, Any?>?
                    label = 1
                    if (controller.runWithPriority(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Awaits the deferred while a helper job launched in `subject`'s scope runs alongside.
            // The helper is cancelled on every exit (success, failure or unknown label aside), and
            // the awaited value is returned.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val job: Job
                var outcome: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the helper job is read back from `subject`, where it replaced the
                    // scope before the await.
                    job = subject as Job
                    try {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        // A failed await still cancels the helper before the error is rethrown.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // keeps a side job running while the action is awaited
                    job = Coroutines.launch(subject as CoroutineScope?, null, null, IdleLambda(2, null), 3)
                    try {
                        val action = receiver as Deferred<*>
                        // The scope in `subject` is replaced by the job, since only the job is
                        // needed after the await.
                        subject = job
                        label = 1
                        outcome = action.await(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                job.cancel(null)
                return outcome
            }
            // Calls the captured two-argument block with `receiver` and this continuation and
            // returns whatever the block returns, either the marker or its value. After a resume
            // the block's result is passed through.
            24 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = subject as Function2<Any?, Any?, Any?>
                    val argument = receiver
                    label = 1
                    val value = block.invoke(argument, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Runs the block with the classifier only when one is present. A null classifier
            // returns null at once, and the block is never called.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val classifier = subject as TextClassifier?
                    if (classifier != null) {
                        val block = receiver as Function2<Any?, Any?, Any?>
                        label = 1
                        outcome = block.invoke(classifier, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Collects the view model's store state into a collector that captures the view model
            // and the scope. A resume at label 1 ends with Unit.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = subject as CoroutineScope?
                    val viewModel = receiver as ScreenViewModel
                    val sharedState = viewModel.store.state
                    val collector = PairCollectLambda(4)
                    collector.first = viewModel
                    collector.second = scope
                    label = 1
                    SharedState.collect(sharedState, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Runs the transaction block only inside a context that carries an element under
            // TransactionContextElement.KEY; otherwise it reports the message below and returns
            // null. After a resume, the block's result is returned.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    if ((subject as CoroutineScope).coroutineContext.get(TransactionContextElement.KEY) != null) {
                        val block = receiver as TransactionBlock
                        label = 1
                        outcome = block.execute(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        CoroutineError.fail("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                return outcome
            }
            // Dispatches one scroll step to the node's controller with nonzero direction and the
            // step amount packed into one value. For example, a reversed step of 30 packs (-1.0,
            // 30).
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val step = subject as ScrollStep
                    val direction = if (step.reversed) -1.0f else 1.0f
                    val controller = (receiver as ScrollNode).controller
                    val delta = OffsetUtils.pack(direction, step.amount)
                    label = 1
                    if (controller.dispatchDelta(delta, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Fallback body: it marks scrolling as in progress, runs the task under the
                // mutator lock at UserInput priority, and clears the flag once the task completes.
                val scrollState = subject as ScrollState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                try {
                    if (state != 0) {
                        if (state != 1) {
                            CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        // The flag is raised before the lock is taken, so observers see the scroll
                        // as in progress even while this body waits for the lock.
                        scrollState.scrollInProgress.setValue(true)
                        val lock = scrollState.mutatorLock
                        val scope = scrollState.scrollScope
                        val priority = MutationPriority.UserInput
                        val task = receiver as TaskLambda?
                        label = 1
                        if (ScopeUtils.withScope(MutateLambda(priority, lock, task, scope, null), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failed or cancelled mutation ends the scroll too.
                    scrollState.scrollInProgress.setValue(false)
                    throw e
                }
                // Reached both when the mutation finishes without suspending and on the resume at
                // label 1, so the flag is cleared on every normal exit.
                scrollState.scrollInProgress.setValue(false)
                return Unit
            }
        }
    }
}
