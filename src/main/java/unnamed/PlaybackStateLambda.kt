/*
 * Runs one of five coroutine bodies chosen by variant, each written as a resumable state machine
 * over pointer input or a sequence builder. invoke builds a fresh instance through p, which copies
 * the captured first and second values and puts the receiver in stored (or in first for variant
 * 3), then starts it with r(Unit). r branches on variant, then on label, which records the
 * suspension point it last left from. Before each suspending call, r writes label and saves the
 * scope or other locals into stored and first, so the next r call resumes in the matching case.
 * The five bodies are a repeated block with cancellation recovery, a wait on the first down
 * pointer, camera zoom and pan from pointer events, a null-terminated value sequence, and a wait
 * whose outcome is written into an ObjectRef as a LongPressResult value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException

/**
 * Function2 entry point shared by all five variants. Variants 0, 2 and 4 need both captured values
 * and use the two-value constructor. Variants 1 and 3 use the one-value constructor. All resumable
 * state lives in label, stored and first.
 */
class PlaybackStateLambda : ResultUnwrappingSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Suspension point to resume at. 0 means the body has not started yet. Any label a variant
     * never sets sends it to KotlinThrowHelpers.p, after which it returns null.
     */
    var label: Int = 0
    /**
     * Holds the receiver scope across suspensions in variants 0, 1, 2 and 4, and the last yielded
     * value in variant 3.
     */
    var stored: Any? = null
    /**
     * Fixed at construction and copied by p into every new instance. Any value other than 0 to 3
     * runs the variant 4 body, both in p and in r.
     */
    val variant: Int
    /**
     * Captured per variant: the block in 0, PressDownUpCallbacks in 1, MapSettingsResultLambda in
     * 2, the value source in 3 and the ObjectRef result holder in 4.
     */
    val second: Any?
    var first: Any? = null

    /**
     * first starts as the captured CoroutineContext, camera getter or PointerEventPass. Variants 1
     * and 3 then reuse it as scratch space, for the down change and for the builder.
     */
    constructor(o: Any?, o1: Any?, iv1: Continuation<*>?, i1: Int) : super(2, iv1) {
        variant = i1
        first = o
        second = o1
    }

    constructor(o: Any?, iv1: Continuation<*>?, i1: Int) : super(2, iv1) {
        variant = i1
        second = o
    }

    /**
     * Variant 3 receives a SequenceBuilderIterator receiver and every other variant receives an AwaitPointerEventScope. Either way a
     * fresh instance is built with p and then started with unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant) {
            3 -> {
                val builder = o as SequenceBuilderIterator
                return (p(o1 as Continuation<*>, builder) as PlaybackStateLambda).r(unit)
            }
            else -> {
                val scope = o as AwaitPointerEventScope
                return (p(o1 as Continuation<*>, scope) as PlaybackStateLambda).r(unit)
            }
        }
    }

    /**
     * Builds a new instance with the same variant and the same captured values, so each invoke
     * runs on its own label and stored. The receiver i goes into stored, except in variant 3,
     * whose r reads the builder from first. A captured value of the wrong type fails here with
     * ClassCastException.
     */
    override fun p(iv1: Continuation<*>?, i: Any?): Continuation<*> {
        val second = this.second
        when (variant) {
            0 -> {
                val lambda = PlaybackStateLambda(first as CoroutineContext, second as Function2<Any?, Any?, Any?>, iv1, 0)
                lambda.stored = i
                return lambda
            }
            1 -> {
                val lambda = PlaybackStateLambda(second as PressDownUpCallbacks, iv1, 1)
                lambda.stored = i
                return lambda
            }
            2 -> {
                val lambda = PlaybackStateLambda(first as MapStateGetSetLambda, second as MapSettingsResultLambda, iv1, 2)
                lambda.stored = i
                return lambda
            }
            3 -> {
                val lambda = PlaybackStateLambda(second as Function0<Any?>, iv1, 3)
                lambda.first = i
                return lambda
            }
            else -> {
                val lambda = PlaybackStateLambda(first as PointerEventPass, second as ObjectRef, iv1, 4)
                lambda.stored = i
                return lambda
            }
        }
    }

    /**
     * o is the value the last suspending callee resumed with. Every label case passes it through
     * ResultKt.throwOnFailure. r returns COROUTINE_SUSPENDED whenever a callee suspends, and
     * otherwise returns the body's final value.
     */
    override fun r(o: Any?): Any? {
        val unit: Any? = Unit
        val second = this.second
        when (variant) {
            // Variant 0 runs second(scope) again and again while
            // BoxWithConstraintsStatics.P(context) holds, awaiting a Final pass through
            // PaddingAndMiscStatics.x after each run.
            0 -> {
                val context = first as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                val scope: AwaitPointerEventScope
                var error: CancellationException? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        scope = stored as AwaitPointerEventScope
                        step = 1
                    }
                    1 -> {
                        scope = stored as AwaitPointerEventScope
                        // A failure delivered into a suspended block run surfaces here. A
                        // CancellationException moves to the recovery step, while any other
                        // exception propagates out of r.
                        step = try {
                            ResultKt.throwOnFailure(o)
                            2
                        } catch (e: CancellationException) {
                            error = e
                            0
                        }
                    }
                    2 -> {
                        scope = stored as AwaitPointerEventScope
                        // The same rule applies to a failure delivered into a suspended Final-pass
                        // wait.
                        step = try {
                            ResultKt.throwOnFailure(o)
                            1
                        } catch (e: CancellationException) {
                            error = e
                            0
                        }
                    }
                    3 -> {
                        scope = stored as AwaitPointerEventScope
                        // The recovery wait is not wrapped in try, so a cancellation delivered
                        // into it ends the body.
                        ResultKt.throwOnFailure(o)
                        step = 1
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // step 1 runs the block, step 2 waits for the final pass, step 0 handles a cancellation
                while (true) {
                    when (step) {
                        0 -> {
                            // When BoxWithConstraintsStatics.P(context) is false, the caught cancellation is rethrown.
                            // Otherwise it is absorbed, a Final pass is awaited, and the block
                            // restarts. error is non-null here because step 0 is only reached from
                            // a catch.
                            if (!BoxWithConstraintsStatics.P(context)) {
                                throw error!!
                            }
                            // The scope is saved before suspending because the local scope is gone
                            // once r returns.
                            stored = scope
                            label = 3
                            if (PaddingAndMiscStatics.x(scope, PointerEventPass.Final, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // The loop ends normally only here, once BoxWithConstraintsStatics.P(context) is false.
                            if (!BoxWithConstraintsStatics.P(context)) {
                                return unit
                            }
                            try {
                                val block = second as Function2<Any?, Any?, Any?>
                                // label 1 is set before calling the block, so a suspended run
                                // resumes in the case that moves on to the Final-pass wait.
                                stored = scope
                                label = 1
                                if (block.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                // The block finished without suspending, so control goes straight
                                // to the wait.
                                step = 2
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                        else -> {
                            try {
                                stored = scope
                                // label 2 makes a resumed wait go back to step 1, which checks the
                                // context before the next block run.
                                label = 2
                                if (PaddingAndMiscStatics.x(scope, PointerEventPass.Final, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                    }
                }
            }
            // Variant 1 awaits a down through TapGestureDetector.b and calls callbacks.c(). It
            // then reads Main-pass events until a tracking condition fails and finally calls
            // callbacks.b().
            1 -> {
                val callbacks = second as PressDownUpCallbacks
                val suspended = COROUTINE_SUSPENDED
                lateinit var down: PointerInputChange
                val scope: AwaitPointerEventScope
                var awaitedDown: Any? = null
                var event: Any? = null
                var step = 0
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        scope = stored as AwaitPointerEventScope
                        stored = scope
                        label = 1
                        // The argument 2 is passed through to TapGestureDetector.b unchanged. If
                        // the call suspends, the down change arrives later as o under label 1.
                        awaitedDown = TapGestureDetector.b(scope, this, 2)
                        if (awaitedDown === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = stored as AwaitPointerEventScope
                        ResultKt.throwOnFailure(o)
                        // On resume, the value returned by the down wait is the resumed value.
                        awaitedDown = o
                    }
                    2 -> {
                        // first carried the down change across the Main-pass suspension, because
                        // the local down is lost when r returns.
                        down = first as PointerInputChange
                        scope = stored as AwaitPointerEventScope
                        ResultKt.throwOnFailure(o)
                        event = o
                        // step 1 skips the one-time start-up block and goes straight to checking
                        // the resumed event.
                        step = 1
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs once per body, only on the path that comes from the down wait.
                if (step == 0) {
                    down = awaitedDown as PointerInputChange
                    down.c
                    callbacks.c()
                }
                // waits until the first pointer is no longer pressed
                while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEvent).a
                        val size = changes.size
                        var stillPressed = false
                        for (index in 0 until size) {
                            val change = changes.get(index) as PointerInputChange
                            // Only a change whose a matches the down change's a, compared through
                            // SnapshotStateKt.p, counts. A change with d set but a different a
                            // does not keep the loop going.
                            if (SnapshotStateKt.p(change.a, down.a) && change.d) {
                                stillPressed = true
                                break
                            }
                        }
                        if (!stillPressed) {
                            callbacks.b()
                            return unit
                        }
                        // The event still holds the tracked pointer, so the loop goes back to wait
                        // for another Main-pass event.
                        step = 0
                        continue
                    }
                    stored = scope
                    // The down change is parked in first before suspending.
                    first = down
                    label = 2
                    event = scope.a(PointerEventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            // Variant 2 awaits TapGestureDetector.b, then handles Main-pass events while any
            // change has d set. It turns each event into a zoom and a pan, applies them to the
            // camera read from first(), and reports the result through second.
            2 -> {
                val scope = stored as AwaitPointerEventScope
                val suspended = COROUTINE_SUSPENDED
                var event: Any? = null
                var pressed = false
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        stored = scope
                        label = 1
                        if (TapGestureDetector.b(scope, this, 2) === suspended) {
                            return suspended
                        }
                        // After the initial wait, pressed starts true, so at least one event is
                        // always read. The value the wait returned is not used.
                        pressed = true
                        step = 0
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
                        pressed = true
                        step = 0
                    }
                    2 -> {
                        ResultKt.throwOnFailure(o)
                        // A resumed Main-pass wait delivers the event as o.
                        event = o
                        step = 1
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (step != 0) {
                        val pointerEvent = event as PointerEvent
                        val changes = pointerEvent.a
                        var pressedCount: Int
                        if (changes.isEmpty()) {
                            pressedCount = 0
                        } else {
                            val iterator = changes.iterator()
                            pressedCount = 0
                            while (iterator.hasNext()) {
                                // Counts the changes with d set. The negative check only triggers
                                // if the count wraps past Int.MAX_VALUE.
                                if ((iterator.next() as PointerInputChange).d && ++pressedCount < 0) {
                                    FlowAndModifierShortcuts.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                        // zoom only counts with at least two pressed pointers
                        var zoom = 1.0f
                        if (pressedCount >= 2) {
                            val currentSize = CoerceAndCentroidHelpers.i(pointerEvent, true)
                            val previousSize = CoerceAndCentroidHelpers.i(pointerEvent, false)
                            if (currentSize != 0.0f && previousSize != 0.0f) {
                                // For example, sizes 300 and 150 give zoom 2. If either size is 0,
                                // zoom stays 1.
                                zoom = currentSize / previousSize
                            }
                        }
                        val centroid = CoerceAndCentroidHelpers.h(pointerEvent, true)
                        // A centroid equal to the constant passed to BoxedOffset.d gives no pan.
                        // Otherwise pan is h(event, true) minus h(event, false).
                        val pan = if (BoxedOffset.d(centroid, 9205357640488583168L)) {
                            0L
                        } else {
                            BoxedOffset.minus(centroid, CoerceAndCentroidHelpers.h(pointerEvent, false))
                        }
                        // When neither zoom nor pan changed, the camera is not read or reported
                        // and the changes are left untouched.
                        if (zoom != 1.0f || !BoxedOffset.d(pan, 0L)) {
                            val size = scope.j.C
                            // minSide is the smaller of the two 32-bit halves of scope.j.C read as
                            // Ints, so halves 1080 and 1920 give 1080.
                            val minSide = Math.min((size shr 32).toInt(), (size and 0xffffffffL).toInt()).toFloat()
                            var camera = (first as MapStateGetSetLambda).invoke() as MapCamera
                            if (zoom != 1.0f) {
                                // camera.span is divided by zoom before passing through CoerceAndCentroidHelpers.j, so
                                // zoom 2.0 halves it. Zoom is applied before pan, so the pan uses
                                // the new span.
                                camera = camera.copy(span = CoerceAndCentroidHelpers.j(camera.span / zoom, 24.0, 1.572864E06))
                            }
                            if (!BoxedOffset.d(pan, 0L)) {
                                // The high half of pan holds the x float bits and the low half
                                // holds the y float bits.
                                val panX = Float.fromBits((pan shr 32).toInt())
                                val panY = Float.fromBits((pan and 0xffffffffL).toInt())
                                // Pan is converted to camera units. For example, minSide 1000 and
                                // span 500 give scale 2, so panX 10 moves x by -5.
                                val scale = minSide / camera.span
                                camera = camera.copy(x = camera.x - panX / scale, y = camera.y - panY / scale)
                            }
                            (second as MapSettingsResultLambda).invoke(camera)
                            // After the camera is reported, a() is called on every change of this
                            // event, not only on the pressed ones.
                            val iterator = changes.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as PointerInputChange).a()
                            }
                        }
                        // pressed is recomputed from this event. If no change has d set, the next
                        // loop pass returns unit without waiting again.
                        pressed = false
                        val iterator = changes.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as PointerInputChange).d) {
                                pressed = true
                                break
                            }
                        }
                        step = 0
                        continue
                    }
                    if (!pressed) {
                        return unit
                    }
                    stored = scope
                    label = 2
                    event = scope.a(PointerEventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            // Variant 3 yields each non-null value from second() into the builder and ends at the
            // first null. For example, a source returning 5, 7 and then null yields 5 and 7, then
            // returns unit.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                var next: Any? = null
                val builder: SequenceBuilderIterator
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        builder = first as SequenceBuilderIterator
                        step = 0
                    }
                    1 -> {
                        // Resumed after a yield, next holds the yielded non-null value, so the
                        // loop asks the source for another value.
                        next = stored
                        builder = first as SequenceBuilderIterator
                        ResultKt.throwOnFailure(o)
                        step = 1
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // yields values from the source until it returns null
                while (true) {
                    if (step != 0) {
                        if (next == null) {
                            break
                        }
                        step = 0
                    } else {
                        val value = (second as Function0<Any?>).invoke()
                        if (value != null) {
                            first = builder
                            stored = value
                            label = 1
                            // The return of COROUTINE_SUSPENDED is unconditional and builder.b's
                            // result is ignored. The next r call arrives with label 1.
                            builder.b(this, value)
                            return suspended
                        }
                        // A null from the source ends the loop on the next pass.
                        next = null
                        step = 1
                    }
                }
                return unit
            }
            else -> {
                // Variant 4 reads events on the pass captured in first until it can store an
                // outcome in result.f.
                val result = second as ObjectRef
                val suspended = COROUTINE_SUSPENDED
                // result.f ends up as canceled, as LongPressResultSuccess.a, or as a LongPressResultReleased wrapping the first change.
                val canceled = LongPressResultCanceled.a
                val scope: AwaitPointerEventScope
                var event: Any? = null
                var finalEvent: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        scope = stored as AwaitPointerEventScope
                        step = 0
                    }
                    1 -> {
                        scope = stored as AwaitPointerEventScope
                        ResultKt.throwOnFailure(o)
                        event = o
                        step = 1
                    }
                    2 -> {
                        scope = stored as AwaitPointerEventScope
                        ResultKt.throwOnFailure(o)
                        finalEvent = o
                        step = 2
                    }
                    else -> {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                outer@ while (true) {
                    when (step) {
                        0 -> {
                            // Each round reads with the captured pass, while the follow-up check
                            // always uses the Final pass.
                            val pass = first as PointerEventPass
                            stored = scope
                            label = 1
                            event = scope.a(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as PointerEvent
                            val changes = pointerEvent.a
                            val size = changes.size
                            for (index in 0 until size) {
                                // If every change passes PointerChangeChecks.changedToUp, the first change is wrapped and
                                // returned.
                                if (!PointerChangeChecks.changedToUp(changes.get(index) as PointerInputChange)) {
                                    // An event whose c equals 2 ends with LongPressResultSuccess.a before any
                                    // cancellation check.
                                    if (pointerEvent.c == 2) {
                                        result.f = LongPressResultSuccess.a
                                        return unit
                                    }
                                    // Once one change is not up, all changes are checked again for
                                    // cancellation, including the ones that are up.
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes.get(other) as PointerInputChange
                                        // Any change with b() true, or for which PointerChangeChecks.isOutOfBounds holds,
                                        // cancels the wait.
                                        if (change.b() || PointerChangeChecks.isOutOfBounds(change, scope.j.C, scope.c())) {
                                            result.f = canceled
                                            return unit
                                        }
                                    }
                                    // No cancellation was found, so one Final-pass event is
                                    // awaited and checked before the next round.
                                    stored = scope
                                    label = 2
                                    finalEvent = scope.a(PointerEventPass.Final, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@outer
                                }
                            }
                            // Reached only when no change failed PointerChangeChecks.changedToUp.
                            val firstChange = changes.get(0) as PointerInputChange
                            val down = LongPressResultReleased()
                            down.a = firstChange
                            // Orders the write of down.a before the store to result.f, so a thread
                            // that reads down from result.f also sees its a.
                            VarHandle.storeStoreFence()
                            result.f = down
                            return unit
                        }
                        else -> {
                            // The Final-pass check looks only at b() on each change. If none has
                            // b() true, the loop goes back to reading on the captured pass.
                            val changes = (finalEvent as PointerEvent).a
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes.get(index) as PointerInputChange).b()) {
                                    result.f = canceled
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
