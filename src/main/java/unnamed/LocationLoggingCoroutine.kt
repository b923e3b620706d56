/*
 * Implements six suspend bodies in one continuation class, chosen by variant: location logging,
 * channel draining, mutex-guarded mutations and a gesture loop. A constructor records the variant
 * and its captured objects in fields. invoke calls p to build a fresh instance carrying the same
 * captures plus the call's argument, then starts it with r(Unit). In r, each body uses label to
 * find where to resume and parks its locals in input and the spilled fields across each
 * suspension, so those fields mean different things per variant.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.app.NotificationManager
import android.os.SystemClock

import ca.fendarel.foggymaps.location.LocationLoggingService

import java.util.ArrayList
import java.util.HashSet
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.callbackFlow

/**
 * Suspend block shared by several coroutines; [variant] selects which body runs.
 */
class LocationLoggingCoroutine : RawResultSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body: 0 on first entry, set to the next step just before each
     * suspending call. An unexpected value goes to CoroutineError.illegalState, and the body
     * returns null.
     */
    @JvmField
    var label = 0

    /**
     * p sets this to invoke's argument for variants 0, 1, 2 and 5. The bodies then reuse it as a
     * spill slot: the scope in 0 and 2, and the block and later the guard in 3 and 4.
     */
    @JvmField
    var input: Any? = null

    /**
     * Ranges from 0 to 5 and is fixed by the constructor; both r and p handle 5 in their else
     * branches.
     */
    @JvmField
    val variant: Int

    /**
     * Together with capturedTarget, holds the last two captured constructor arguments; p copies
     * both into each new instance.
     */
    @JvmField
    val capturedArg: Any?

    @JvmField
    val capturedTarget: Any?

    @JvmField
    var spilledValue: Any? = null

    /**
     * Across suspensions holds the channel iterator (0), the TrackPoint (1), the batch (2) or the
     * mutex (3, 4); variant 5 keeps its GestureScope here.
     */
    @JvmField
    var spilledLocal: Any? = null

    /**
     * Holds the channel (0), the covered cells between saveEntry and saveTiles (1), the flush job
     * (2), the guard while the mutex is awaited (3, 4), or the start action (5).
     */
    @JvmField
    var spilledExtra: Any? = null

    /**
     * Variant 5 has only two captured fields, so the scope and the start and end actions go in
     * spill fields, which this body never overwrites.
     */
    constructor(
        gestureScope: GestureScope,
        startAction: Function1<Any?, Any?>,
        endAction: Function1<Any?, Any?>,
        stepAction: Function3<Any?, Any?, Any?, Any?>,
        cancelAction: Function1<Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 5
        spilledLocal = gestureScope
        spilledExtra = startAction
        spilledValue = endAction
        capturedArg = stepAction
        capturedTarget = cancelAction
    }

    /**
     * Variant 2: the whole logging run for recorder, on behalf of service.
     */
    constructor(
        recorder: SyncContext,
        service: LocationLoggingService,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 2
        capturedArg = recorder
        capturedTarget = service
    }

    /**
     * Variant 0: channel and processor sit in spill fields that this body reads but never
     * reassigns.
     */
    constructor(
        channel: EventChannel,
        processor: ItemProcessor,
        firstState: StateHolder,
        secondState: StateHolder,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 0
        spilledExtra = channel
        spilledValue = processor
        capturedArg = firstState
        capturedTarget = secondState
    }

    /**
     * Variant 3: runs block under guard's mutex with a Default-priority Mutation installed.
     */
    constructor(
        guard: MutationGuard,
        block: Function1<Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 3
        capturedArg = guard
        capturedTarget = block
    }

    /**
     * Variant 4: like variant 3, but swaps out and cancels any mutation already installed in the
     * guard.
     */
    constructor(
        guard: InterruptingMutationGuard,
        block: Function1<Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 4
        capturedArg = guard
        capturedTarget = block
    }

    /**
     * Variant 1: handles one TrackPoint for batch. recorder sits in spilledValue, which this body
     * reads but does not overwrite.
     */
    constructor(
        recorder: SyncContext,
        batch: LocationBatch,
        service: LocationLoggingService,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 1
        spilledValue = recorder
        capturedArg = batch
        capturedTarget = service
    }

    /**
     * Each call gets its own instance from p, so invocations share the captured objects but not
     * label or spill state. Unit is the initial result, which throwOnFailure passes through on the
     * label 0 path.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (p(continuation as Continuation<*>, value) as LocationLoggingCoroutine).r(Unit)

    /**
     * value becomes the body's entry argument. It goes into input for most variants, but into
     * spilledValue for 3 and 4, whose label 0 path reads the CoroutineScope from there.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val target = capturedTarget
        val arg = capturedArg
        return when (variant) {
            0 -> LocationLoggingCoroutine(
                spilledExtra as EventChannel,
                spilledValue as ItemProcessor,
                arg as StateHolder,
                target as StateHolder,
                completion
            ).also { it.input = value }
            1 -> LocationLoggingCoroutine(
                spilledValue as SyncContext,
                arg as LocationBatch,
                target as LocationLoggingService,
                completion
            ).also { it.input = value }
            2 -> LocationLoggingCoroutine(
                arg as SyncContext,
                target as LocationLoggingService,
                completion
            ).also { it.input = value }
            3 -> LocationLoggingCoroutine(
                arg as MutationGuard,
                target as Function1<Any?, Any?>,
                completion
            ).also { it.spilledValue = value }
            4 -> LocationLoggingCoroutine(
                arg as InterruptingMutationGuard,
                target as Function1<Any?, Any?>,
                completion
            ).also { it.spilledValue = value }
            else -> LocationLoggingCoroutine(
                spilledLocal as GestureScope,
                spilledExtra as Function1<Any?, Any?>,
                spilledValue as Function1<Any?, Any?>,
                arg as Function3<Any?, Any?, Any?, Any?>,
                target as Function1<Any?, Any?>,
                completion
            ).also { it.input = value }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a called suspend function does. Each body is later
     * re-entered with that call's result and with label already pointing past the call.
     */
    override fun r(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val channel = spilledExtra as EventChannel
                lateinit var iterator: EventIterator
                lateinit var scope: CoroutineScope
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after hasNext suspended: the iterator and scope come back from the
                    // fields, and result is the hasNext answer.
                    iterator = spilledLocal as EventIterator
                    scope = input as CoroutineScope
                    ResultKt.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = input as CoroutineScope
                    iterator = channel.iterator()
                    // Saved before hasNext because, if it suspends, this frame is left and only
                    // the fields survive.
                    input = scope
                    spilledLocal = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val event = iterator.next()
                    // Prefer the newest queued event over the one just received.
                    val latest = ReceiveResults.valueOrNull(channel.tryReceive())
                    // Example: with A, B and C queued, next gives A and tryReceive takes B, so B
                    // is dispatched and A is dropped. The next round gets C with nothing behind it
                    // and dispatches C.
                    val item = latest ?: event
                    val processor = spilledValue as ItemProcessor
                    val firstState = capturedArg as StateHolder
                    val secondState = capturedTarget as StateHolder
                    // The launched work is not awaited; the loop goes straight back to hasNext.
                    Coroutines.launch(
                        scope, null, null,
                        ItemDispatchBlock(item, processor, firstState, secondState, null, 1), 3
                    )
                    input = scope
                    spilledLocal = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val batch = capturedArg as LocationBatch
                @Suppress("UNCHECKED_CAST")
                val entries = batch.entries as ArrayList<Any?>
                val recorder = spilledValue as SyncContext
                lateinit var source: TrackPoint
                lateinit var entry: TrackPoint
                lateinit var tiles: ArrayList<*>
                var place: Any? = null
                // Steps run in order: resolvePlace, saveEntry, saveTiles, then the update and
                // flush checks. Each resumedAt <= n guard lets a resume at label k skip finished
                // steps; for example, label 3 (saveTiles returned) goes straight to emitting the
                // entry.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        source = input as TrackPoint
                        // The point is taken from input, which is then cleared, and kept in
                        // spilledLocal for the label 1 resume.
                        input = null
                        spilledLocal = source
                        label = 1
                        place = recorder.resolvePlace(source, this)
                        if (place === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        source = spilledLocal as TrackPoint
                        ResultKt.throwOnFailure(result)
                        place = result
                    }
                    2 -> {
                        tiles = spilledExtra as ArrayList<*>
                        entry = spilledLocal as TrackPoint
                        ResultKt.throwOnFailure(result)
                    }
                    3 -> {
                        entry = spilledLocal as TrackPoint
                        ResultKt.throwOnFailure(result)
                    }
                    // Label 4 is the resume after flush; entry is not restored because only the
                    // day check remains.
                    4 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    // Copies the point's fields with the resolved place attached; place may be
                    // null.
                    entry = TrackPoint(source.latitude, source.longitude, source.time, source.accuracy, source.source, place as LandCoverCategory?)
                    tiles = LocationBatch.coveredCells(entry)
                    entries.add(entry)
                    (batch.cellIds as HashSet<Any?>).addAll(tiles)
                    input = null
                    spilledLocal = entry
                    // tiles must survive the saveEntry suspension because saveTiles needs them
                    // next.
                    spilledExtra = tiles
                    label = 2
                    if (recorder.saveEntry(entry, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 2) {
                    val owner = spilledValue as SyncContext
                    val time = entry.time
                    val placeName = entry.source
                    input = null
                    spilledLocal = entry
                    spilledExtra = null
                    label = 3
                    if (owner.saveTiles(time, placeName, tiles, this) === suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 3) {
                    recorder.entryUpdates.tryEmit(entry)
                    val counter = recorder.loggedCount
                    // Increments the logged counter by one, reading its value as a Number and
                    // writing back a Long.
                    val next = (counter.value as Number).toLong() + 1L
                    counter.update(null, next)
                    // Flush when requested, once 12 entries are queued, or after 90 seconds.
                    if (recorder.flushRequested.value ||
                        entries.size >= 12 ||
                        SystemClock.elapsedRealtime() - batch.startedAt >= 90000L
                    ) {
                        // All spill fields are cleared before flush, since nothing after it needs
                        // entry or tiles.
                        input = null
                        spilledLocal = null
                        spilledExtra = null
                        label = 4
                        if (batch.flush(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val service = capturedTarget as LocationLoggingService
                // floorDiv of local wall-clock millis by the millis in a day gives the local epoch
                // day, rounding down even for negative values. For example, at 03:00 UTC with a −5
                // h offset the local time is 22:00 of the previous day, so the day number is one
                // lower. A mismatch with service.lastEpochDay reposts notification 1 with a
                // rebuilt notification.
                val currentTimeMillis = System.currentTimeMillis()
                // Refresh the notification when the local day has changed.
                if (Math.floorDiv(
                        currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis),
                        86400000L
                    ) != service.lastEpochDay
                ) {
                    service.getSystemService(NotificationManager::class.java)?.notify(1, service.buildNotification())
                }
                return unit
            }
            2 -> {
                // Variant 2 first awaits prepare. It then starts a batch and a periodic flush job
                // and collects locations until the flow ends or fails. It finishes with a closing
                // flush, resets loggingRunning and rethrows any held failure.
                val recorder = capturedArg as SyncContext
                // Cleared once collection starts; only the steps before it read the scope.
                val scope = input as CoroutineScope?
                val resumedAt = label
                lateinit var flushJob: Job
                lateinit var batch: LocationBatch
                var failure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Kept across the prepare suspension so the launch below still has the
                        // scope after a label 1 resume.
                        input = scope
                        label = 1
                        if (recorder.prepare(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        flushJob = spilledExtra as Job
                        batch = spilledLocal as LocationBatch
                        // A collection failure is held rather than thrown so that the cleanup
                        // below still runs.
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> ResultKt.throwOnFailure(result)
                    4 -> {
                        // Label 4 means a failure was pending before the closing flush; it is
                        // restored from spilledValue and rethrown once the flush returns.
                        failure = spilledValue as Throwable
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    // loggingRunning stays true through collection and is set false only after the
                    // closing flush.
                    recorder.loggingRunning.update(null, true)
                    batch = LocationBatch()
                    batch.recorder = recorder
                    batch.entries = ArrayList<Any?>()
                    batch.cellIds = HashSet<Any?>()
                    batch.startedAt = SystemClock.elapsedRealtime()
                    // The launched ElapsedTimeoutLoop runs alongside collection until the cleanup
                    // step cancels flushJob.
                    flushJob = Coroutines.launch(scope, null, null, ElapsedTimeoutLoop(batch, null, 2), 3)
                    try {
                        val locationSource = recorder.providerSource
                        val producer = LocationUpdatesBlock(locationSource, null, 2)
                        val locations = callbackFlow(producer)
                        val service = capturedTarget as LocationLoggingService
                        // Every location is handled by variant 1 with this batch. The outer
                        // operator routes errors from that handling to LocationRetryCoroutine.
                        val onEach = LocationLoggingCoroutine(recorder, batch, service, null)
                        val mapped = FlowOperator(2)
                        mapped.source = locations
                        mapped.handler = onEach
                        val onError = LocationRetryCoroutine(batch, null)
                        val guarded = FlowOperator(0)
                        guarded.source = mapped
                        guarded.handler = onError
                        input = null
                        // batch and flushJob are spilled because the cleanup after a label 2
                        // resume needs both.
                        spilledLocal = batch
                        spilledExtra = flushJob
                        label = 2
                        // DiscardingCollector ignores emitted values, so collection serves only
                        // the per-location work done by variant 1; it returns when the flow
                        // completes.
                        if (guarded.collect(DiscardingCollector.INSTANCE, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (resumedAt <= 2) {
                    // Stop the periodic flush and write out what is left, even when cancelled.
                    flushJob.cancel(null)
                    val flush = ElapsedTimeoutLoop(batch, null, 1)
                    input = null
                    spilledLocal = null
                    spilledExtra = null
                    // The failure is spilled because the flush may suspend; labels 3 and 4 tell
                    // the resume whether one is pending.
                    if (failure != null) {
                        spilledValue = failure
                        label = 4
                    } else {
                        label = 3
                    }
                    if (CoroutineBuilders.withContext(NonCancellable, flush, this) === suspended) {
                        return suspended
                    }
                }
                recorder.loggingRunning.update(null, false)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            3 -> {
                var guard = capturedArg as MutationGuard
                // Records a Mutation tied to the caller's Job in the guard, takes the mutex and
                // runs block. It then clears the guard's slot and releases the mutex whether block
                // returned or threw.
                val resumedAt = label
                lateinit var lock: AsyncLock
                lateinit var mutation: Mutation
                lateinit var block: Function1<Any?, Any?>
                var value: Any? = null
                var failure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = spilledValue as CoroutineScope
                        // The cast fails if the scope's context holds no Job.
                        val job = scope.coroutineContext.get(Job) as Job
                        mutation = Mutation(MutationPriority.Default, job)
                        MutationGuard.install(guard, mutation)
                        val mutex = guard.mutex
                        block = capturedTarget as Function1<Any?, Any?>
                        // Everything needed after acquire is spilled first, since acquire may
                        // suspend and the label 1 resume restores from these fields.
                        spilledValue = mutation
                        spilledLocal = mutex
                        input = block
                        spilledExtra = guard
                        label = 1
                        if (mutex.acquire(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    1 -> {
                        guard = spilledExtra as MutationGuard
                        block = input as Function1<Any?, Any?>
                        lock = spilledLocal as AsyncLock
                        mutation = spilledValue as Mutation
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        guard = input as MutationGuard
                        lock = spilledLocal as AsyncLock
                        mutation = spilledValue as Mutation
                        try {
                            ResultKt.throwOnFailure(result)
                            value = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    try {
                        spilledValue = mutation
                        spilledLocal = lock
                        // Before block runs, the spill layout changes: guard moves to input and
                        // spilledExtra is cleared, matching what the label 2 resume reads.
                        input = guard
                        spilledExtra = null
                        label = 2
                        // block receives this frame as its continuation, so if it suspends, its
                        // result later arrives through label 2.
                        value = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Returns only on a clean suspension; a thrown failure falls through so the
                    // mutex is released first.
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                try {
                    // compareAndSet clears the slot only if it still holds this mutation, so a
                    // newer mutation installed meanwhile is left alone. The finally releases the
                    // mutex even if that step throws.
                    guard.current.compareAndSet(mutation, null)
                } finally {
                    lock.release(null)
                }
                if (failure != null) {
                    throw failure
                }
                return value
            }
            4 -> {
                var guard = capturedArg as InterruptingMutationGuard
                val resumedAt = label
                lateinit var lock: AsyncLock
                lateinit var mutation: InterruptibleMutation
                lateinit var block: Function1<Any?, Any?>
                var value: Any? = null
                var failure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = spilledValue as CoroutineScope
                        val job = scope.coroutineContext.get(Job) as Job
                        mutation = InterruptibleMutation()
                        mutation.job = job
                        // current is the guard's atomic slot for the running mutation.
                        val current = guard.current
                        // Install this mutation, interrupting the one running before it.
                        var previous: InterruptibleMutation?
                        do {
                            previous = current.get() as InterruptibleMutation?
                            if (previous != null) {
                                val priority = InterruptPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                        } while (!current.compareAndSet(previous, mutation))
                        if (previous != null) {
                            // The replaced mutation's Job is cancelled only after the swap
                            // succeeds. The mutex is awaited afterwards, so this body waits for
                            // whoever holds it, such as the interrupted mutation, to release it.
                            previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                        }
                        val mutex = guard.mutex
                        block = capturedTarget as Function1<Any?, Any?>
                        spilledValue = mutation
                        spilledLocal = mutex
                        input = block
                        spilledExtra = guard
                        label = 1
                        if (mutex.acquire(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    1 -> {
                        guard = spilledExtra as InterruptingMutationGuard
                        block = input as Function1<Any?, Any?>
                        lock = spilledLocal as AsyncLock
                        mutation = spilledValue as InterruptibleMutation
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        guard = input as InterruptingMutationGuard
                        lock = spilledLocal as AsyncLock
                        mutation = spilledValue as InterruptibleMutation
                        try {
                            ResultKt.throwOnFailure(result)
                            value = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    try {
                        spilledValue = mutation
                        spilledLocal = lock
                        input = guard
                        spilledExtra = null
                        label = 2
                        value = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && value === suspended) {
                        return suspended
                    }
                }
                try {
                    // Same teardown as variant 3: clear only if still current, then release.
                    guard.current.compareAndSet(mutation, null)
                } finally {
                    lock.release(null)
                }
                if (failure != null) {
                    throw failure
                }
                return value
            }
            else -> {
                // Builds a PressTracker over the gesture scope and hands a loop block carrying all
                // four actions to GestureLoops.awaitEach. The body returns Unit when that call
                // returns and the suspended marker while it is pending.
                val gestureScope = spilledLocal as GestureScope
                var outcome: Any? = unit
                val resumedAt = label
                if (resumedAt != 0) {
                    if (resumedAt == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label yields null after CoroutineError.illegalState, as in
                        // the other variants.
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = input as CoroutineScope
                    val tracker = PressTracker(gestureScope)
                    val startAction = spilledExtra as Function1<Any?, Any?>
                    val endAction = spilledValue as Function1<Any?, Any?>
                    val stepAction = capturedArg as Function3<Any?, Any?, Any?, Any?>
                    val cancelAction = capturedTarget as Function1<Any?, Any?>
                    val loop = GestureLoopBlock(scope, tracker, startAction, endAction, stepAction, cancelAction, null)
                    // Set before awaitEach so that a resume after it suspends only checks the
                    // result and returns Unit.
                    label = 1
                    if (GestureLoops.awaitEach(gestureScope, loop, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
