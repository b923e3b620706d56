package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose's AwaitPointerEventScope, PointerEventPass, MouseSelectionObserver and DelegatingNode under their other names. */
typealias Context2 = xb2
typealias SuspendLambda2 = ap1
typealias PressHandler = RunInfo
typealias DelegatingModifierNode = BaseNode

/** awaitPointerEvent(pass), read as a GestureEvent. */
suspend fun xb2.awaitEvent(pass: ap1): GestureEvent =
    GestureEvent.of(suspendCoroutineUninterceptedOrReturn<Any?> { a(pass, it) } as zo1)

/** The node the scope reads pointers for: its bounds. */
val xb2.owner: xb2.Bounds get() = j

/** The node's size in px (packed ints, width high). */
val xb2.Bounds.boundsSize: Long get() = C

/** The scope's ViewConfiguration. */
fun xb2.configuration(): DataHolder = DataHolder()

/** Compose's text-selection and tap gesture steps over the stand-in's pointer scope. */
object GestureHandlers {
    /** awaitFirstDown(requireUnconsumed, pass): the first change of the first event whose every change went down. */
    suspend fun awaitFirstDown(scope: Context2, requireUnconsumed: Boolean, pass: ap1): PointerChange {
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
    suspend fun awaitPress(scope: Context2): GestureEvent {
        while (true) {
            val event = scope.awaitEvent(ap1.Main)
            if (event.changes.isNotEmpty() && event.changes.all { it.pressed && !it.previousPressed }) {
                return event
            }
        }
    }

    /** Waits until no pointer is pressed; the last change, or null when the event had none. */
    private suspend fun awaitUp(scope: Context2): PointerChange? {
        while (true) {
            val event = scope.awaitEvent(ap1.Main)
            if (event.changes.none { it.pressed }) {
                return event.changes.firstOrNull()
            }
        }
    }

    // The stand-in's text fields are Android views that select text themselves, and the
    // observers take no reports: each selection gesture follows its pointers until they lift.

    /** mouseSelection. */
    suspend fun handleButtonPress(scope: Context2, observer: PressHandler, clicks: ViewportHolder, down: GestureEvent) {
        awaitUp(scope)
    }

    /** touchSelectionFirstPress. */
    suspend fun handleSingleTap(scope: Context2, observer: TapHandler, down: GestureEvent) {
        awaitUp(scope)
    }

    /** touchSelectionSubsequentPress. */
    suspend fun handleMultiTap(scope: Context2, observer: TapHandler, down: GestureEvent, clicks: Int) {
        awaitUp(scope)
    }
}
