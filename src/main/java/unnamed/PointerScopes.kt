package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose's AwaitPointerEventScope, PointerEventPass, MouseSelectionObserver and DelegatingNode under their other names. */
typealias Context2 = AwaitPointerEventScope
typealias SuspendLambda2 = PointerEventPass
typealias PressHandler = RunInfo
typealias DelegatingModifierNode = BaseNode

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
    suspend fun awaitFirstDown(scope: Context2, requireUnconsumed: Boolean, pass: PointerEventPass): PointerChange {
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
            val event = scope.awaitEvent(PointerEventPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { it.pressed && !it.previousPressed }) {
                return event
            }
        }
    }

    /** Waits until no pointer is pressed; the last change, or null when the event had none. */
    private suspend fun awaitUp(scope: Context2): PointerChange? {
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
