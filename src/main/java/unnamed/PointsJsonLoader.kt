/*
 * Runs one of five suspend bodies chosen by switchId. p makes a fresh copy per call that keeps the
 * call's argument in result. Body 0 records the tracked pointer's id and position in a
 * PointerTracker until no pointer is pressed. Bodies 1 and 2 stream JSON: body 1 scans a reader's
 * top-level object for the "points" key and yields all from a sequence built on body 2. Body 2
 * yields each element of that array as raw text from the shared JsonScanner. Body 3 reports the
 * first press position to a callback and waits for its release. Body 4 sets a pressed flag on
 * every Initial-pass event.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.BufferedReader

/**
 * Suspend blocks sharing one class: pointer tracking, streaming of the JSON "points"
 * array, single press handling and press state updates. [switchId] selects the block.
 */
class PointsJsonLoader(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val switchId: Int) : ResultUnwrappingSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 on first entry and set before each suspending call. Each body accepts only the labels it
     * sets.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the AwaitPointerEventScope or SequenceBuilderIterator given to p, and is saved again
     * before each suspension so a resume can restore it.
     */
    @JvmField var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val switchId = this.switchId
        val unit = Unit
        return when (switchId) {
            0 -> (p(p2 as Continuation<*>?, p1 as AwaitPointerEventScope?) as PointsJsonLoader).r(unit)
            1 -> (p(p2 as Continuation<*>?, p1 as SequenceBuilderIterator?) as PointsJsonLoader).r(unit)
            2 -> (p(p2 as Continuation<*>?, p1 as SequenceBuilderIterator?) as PointsJsonLoader).r(unit)
            3 -> (p(p2 as Continuation<*>?, p1 as AwaitPointerEventScope?) as PointsJsonLoader).r(unit)
            else -> {
                (p(p2 as Continuation<*>?, p1 as AwaitPointerEventScope?) as PointsJsonLoader).r(unit)
                // For switchId 4 the result of r is dropped and suspension is reported. Body 4
                // leaves its loop only by suspending or throwing.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * source is cast to the type the selected body uses, and any switchId above 3 maps to body 4.
     */
    override fun p(p1: Continuation<*>?, p2: Any?): Continuation<*> {
        val switchId = this.switchId
        val source = this.source
        when (switchId) {
            0 -> {
                val loader = PointsJsonLoader(source as PointerTracker?, p1, 0)
                loader.result = p2
                return loader
            }
            1 -> {
                val loader = PointsJsonLoader(source as BufferedReader?, p1, 1)
                loader.result = p2
                return loader
            }
            2 -> {
                val loader = PointsJsonLoader(source as JsonScanner?, p1, 2)
                loader.result = p2
                return loader
            }
            3 -> {
                val loader = PointsJsonLoader(source as Function1<Any?, Any?>?, p1, 3)
                loader.result = p2
                return loader
            }
            else -> {
                val loader = PointsJsonLoader(source as PressedStateHandler?, p1, 4)
                loader.result = p2
                return loader
            }
        }
    }

    /**
     * State machine: label 0 is the first entry, and the label is set before every suspending call
     * so a resume continues right after it. Any other label throws through KotlinThrowHelpers.p.
     */
    override fun r(value: Any?): Any? {
        var outcome = value
        val switchId = this.switchId
        var unit: Any? = Unit
        val source = this.source
        when (switchId) {
            0 -> {
                // Follows the pressed pointer, falling back to another pressed one, until all are released.
                val tracker = source as PointerTracker
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val scope: AwaitPointerEventScope
                run awaitDown@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                scope = this.result as AwaitPointerEventScope
                                ResultKt.throwOnFailure(outcome)
                                return@awaitDown
                            }
                            KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.result as AwaitPointerEventScope
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ResultKt.throwOnFailure(outcome)
                        scope = this.result as AwaitPointerEventScope
                        this.result = scope
                        this.label = 1
                        // Label 1 resumes with the first down change returned by
                        // TapGestureDetector.b.
                        outcome = TapGestureDetector.b(scope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as PointerInputChange
                    tracker.pointerId = down.a
                    tracker.position = down.c
                    this.result = scope
                    this.label = 2
                    // Label 2 resumes with the next Main-pass PointerEvent, which feeds the loop
                    // below.
                    outcome = scope.a(PointerEventPass.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    // Only changes whose d flag is set are kept as pressed.
                    val changes = (outcome as PointerEvent).a
                    val size = changes.size
                    val pressed = ArrayList<Any?>(size)
                    val count = changes.size
                    for (index in 0 until count) {
                        val change = changes[index]
                        if ((change as PointerInputChange).d) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var index = 0
                    var match: Any?
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        // Each pressed change's id is compared with the tracked id using
                        // SnapshotStateKt.p.
                        if (SnapshotStateKt.p((match as PointerInputChange).a, tracker.pointerId)) {
                            break
                        }
                        index++
                    }
                    var change = match as PointerInputChange?
                    if (change == null) {
                        // If the tracked pointer is no longer pressed, another pressed change is
                        // taken through CollectionFunctionShortcuts.z0. For example, tracking id 5
                        // while only 7 is pressed moves tracking to 7.
                        change = CollectionFunctionShortcuts.z0(pressed) as PointerInputChange?
                    }
                    if (change != null) {
                        tracker.pointerId = change.a
                        tracker.position = change.c
                    }
                    // With no pressed change left, the tracked id is reset to -1 and the body
                    // ends.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return unit
                    }
                    this.result = scope
                    this.label = 2
                    outcome = scope.a(PointerEventPass.Main, this)
                } while (outcome !== suspended)
                return suspended
            }
            1 -> {
                // Scans the top-level object for the "points" key and yields its elements.
                val builder = this.result as SequenceBuilderIterator
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val reader = source as BufferedReader
                    // The scanner reads from the shared reader. Its constructor arguments and
                    // starting index are fixed here.
                    val scanner = JsonScanner(2, 0.toByte())
                    scanner.reader = reader
                    scanner.index = -2
                    val first = scanner.peekChar()
                    // Only an input starting with '{' is scanned. Anything else ends the sequence
                    // without yielding.
                    if (first != null && first == '{') {
                        scanner.skip()
                        var more = 1
                        while (more != 0) {
                            val quote = scanner.peekChar()
                            // Each entry must start with a quoted key followed by ':'. Otherwise
                            // the sequence ends quietly with nothing yielded.
                            if (quote == null || quote != '"') {
                                return unit
                            }
                            val key = scanner.readString(null)
                            val colon = scanner.peekChar()
                            if (colon == null || colon != ':') {
                                return unit
                            }
                            scanner.skip()
                            scanner.peekChar()
                            // Only the first "points" key is used. Entries after it are never
                            // read, because the body finishes once the nested yields end.
                            if (key == "points") {
                                // The nested loader shares this scanner, so its reads continue
                                // from just after the colon.
                                val sequence = CoerceAndCentroidHelpers.sequence(PointsJsonLoader(scanner, null, 2))
                                this.result = builder
                                this.label = 1
                                val iterator = CoerceAndCentroidHelpers.buildIterator(sequence.b as Function2<Any?, Any?, Any?>)
                                val yielded: Any?
                                if (!iterator.hasNext()) {
                                    yielded = unit
                                } else {
                                    // A non-empty iterator is stored in the builder with state 2
                                    // and this continuation, so the builder yields its items
                                    // before resuming here at label 1.
                                    builder.g = iterator
                                    builder.e = 2
                                    builder.h = this
                                    yielded = COROUTINE_SUSPENDED
                                }
                                // An empty iterator gives unit, and the body ends at once.
                                if ((if (yielded !== COROUTINE_SUSPENDED) unit else yielded) === suspended) {
                                    unit = suspended
                                }
                                return unit
                            }
                            // A value under any other key is read and discarded, so scanning moves
                            // to the next entry.
                            scanner.readValue(null)
                            val comma = scanner.peekChar()
                            // If no comma follows, the object is treated as ended and the body
                            // returns without yielding.
                            if (comma == null || comma != ',') {
                                more = 0
                            } else {
                                more = 1
                            }
                            if (more != 0) {
                                scanner.skip()
                            }
                        }
                        return unit
                    }
                }
                return unit
            }
            2 -> {
                // Yields each element of the array as raw JSON text.
                val scanner = source as JsonScanner
                val builder = this.result as SequenceBuilderIterator
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var more = 0
                if (label != 0) {
                    if (label != 1) {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(outcome)
                    // After each yield, a following ',' means another element. Otherwise the array
                    // is finished and the body ends.
                    val comma = scanner.peekChar()
                    if (comma != null && comma == ',') {
                        more = 1
                    }
                    if (more != 0) {
                        scanner.skip()
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val open = scanner.peekChar()
                    // The input must open with '['. An immediate ']' leaves more at 0, so an empty
                    // array yields nothing.
                    if (open == null || open != '[') {
                        return unit
                    }
                    scanner.skip()
                    val close = scanner.peekChar()
                    if (close == null || close != ']') {
                        more = 1
                    }
                }
                // For input [a,b]: a is read and yielded. The resume sees ',', skips it, and
                // yields b. The next resume finds no comma and ends.
                if (more != 0 && scanner.lookAhead() != null) {
                    scanner.peekChar()
                    val buffer = StringBuilder()
                    // The element is read into a buffer, and whatever text readValue writes is
                    // yielded unchanged.
                    scanner.readValue(buffer)
                    val point = buffer.toString()
                    this.result = builder
                    this.label = 1
                    // Yields through the builder and suspends at label 1.
                    builder.b(this, point)
                    unit = suspended
                }
                return unit
            }
            3 -> {
                // Reports the position of a press and waits for its release.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                run awaitUp@{
                    val scope: AwaitPointerEventScope
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultKt.throwOnFailure(outcome)
                                return@awaitUp
                            }
                            KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.result as AwaitPointerEventScope
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ResultKt.throwOnFailure(outcome)
                        scope = this.result as AwaitPointerEventScope
                        this.result = scope
                        this.label = 1
                        // Label 1 resumes with the down change produced by CoerceAndCentroidHelpers.awaitFirstDown.
                        outcome = CoerceAndCentroidHelpers.awaitFirstDown(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as PointerInputChange
                    // a() is called on the down change before its position is reported.
                    down.a()
                    (source as Function1<Any?, Any?>).invoke(BoxedOffset.a(down.c))
                    // result is cleared because the label-2 resume does not need the scope.
                    this.result = null
                    this.label = 2
                    // Label 2 resumes with the change from TapGestureDetector.waitForUpOrCancellation on the Main pass. That change may
                    // be null, and then no further call is made on it.
                    outcome = TapGestureDetector.waitForUpOrCancellation(scope, PointerEventPass.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val up = outcome as PointerInputChange?
                if (up != null) {
                    up.a()
                }
                return unit
            }
            else -> {
                // Updates the pressed state on every pointer event.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val scope: AwaitPointerEventScope
                if (label != 0) {
                    if (label != 1) {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.result as AwaitPointerEventScope
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    scope = this.result as AwaitPointerEventScope
                    // Every wait is on the Initial pass, so the flag is updated for each pointer
                    // event.
                    val pass = PointerEventPass.Initial
                    this.result = scope
                    this.label = 1
                    outcome = scope.a(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = outcome as PointerEvent
                    (source as PressedStateHandler).setPressed(!PointerEventAllUp.allPointersUp(event))
                    val pass = PointerEventPass.Initial
                    this.result = scope
                    this.label = 1
                    outcome = scope.a(pass, this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
