package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** awaitPointerEvent(pass), read as a GestureEvent. */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): GestureEvent =
    GestureEvent.of(suspendCoroutineUninterceptedOrReturn<Any?> { a(pass, it) } as PointerEvent)

/** The node the scope reads pointers for: its bounds. */
val AwaitPointerEventScope.owner: AwaitPointerEventScope.Bounds get() = j

/** The node's size in px (packed ints, width high). */
val AwaitPointerEventScope.Bounds.boundsSize: Long get() = C

/** The scope's ViewConfiguration. */
fun AwaitPointerEventScope.configuration(): DataHolder = DataHolder()

/** Compose's text-selection and tap gesture steps over the stand-in's pointer scope. */
object GestureHandlers {
    /** awaitFirstDown(requireUnconsumed, pass): the first change of the first event whose every change went down. */
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass): PointerChange {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.changes.isNotEmpty() &&
                event.changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed()) }
            ) {
                return event.changes[0]
            }
        }
    }

    /** awaitDown: the next event whose every pointer went down. */
    suspend fun awaitPress(scope: AwaitPointerEventScope): GestureEvent {
        while (true) {
            val event = scope.awaitEvent(PointerEventPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { it.pressed && !it.previousPressed }) {
                return event
            }
        }
    }

    /** Waits until no pointer is pressed; the last change, or null when the event had none. */
    private suspend fun awaitUp(scope: AwaitPointerEventScope): PointerChange? {
        while (true) {
            val event = scope.awaitEvent(PointerEventPass.Main)
            if (event.changes.none { it.pressed }) {
                return event.changes.firstOrNull()
            }
        }
    }

    // The stand-in's text fields are Android views that select text themselves, and the
    // observers take no reports: each selection gesture follows its pointers until they lift.

    /** mouseSelection. */
    suspend fun handleButtonPress(scope: AwaitPointerEventScope, observer: RunInfo, clicks: ViewportHolder, down: GestureEvent) {
        awaitUp(scope)
    }

    /** touchSelectionFirstPress. */
    suspend fun handleSingleTap(scope: AwaitPointerEventScope, observer: TapHandler, down: GestureEvent) {
        awaitUp(scope)
    }

    /** touchSelectionSubsequentPress. */
    suspend fun handleMultiTap(scope: AwaitPointerEventScope, observer: TapHandler, down: GestureEvent, clicks: Int) {
        awaitUp(scope)
    }
}
