package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * detectTapGestures' per-gesture body, reduced to taps: a first down (press reset), then the gesture
 * ends when every pointer is up (press released, onTap at the up position) or a change is consumed
 * by someone else (press cancelled). Double taps and long presses are not told apart here.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AwaitPointerEventScope.handlePointerInput(
    scope: CoroutineScope,
    pressScope: ScopeHolder,
    onDoubleTap: Function1<*, *>?,
    onLongPress: Function1<*, *>?,
    onPress: Function3<*, *, *, *>,
    onTap: Function1<*, *>?,
) {
    var down: PointerInputChange? = null
    while (down == null) down = nextEvent().a.firstOrNull { it.d && !it.previousPressed && !it.b() }
    down.a()
    scope.launch(block = ResumableBlock(pressScope, null, 0) as suspend CoroutineScope.() -> Unit)
    while (true) {
        val changes = nextEvent().a
        if (changes.none { it.d }) {
            val up = changes.first()
            up.a()
            scope.launch(block = ResumableBlock(pressScope, null, 1) as suspend CoroutineScope.() -> Unit)
            (onTap as Function1<Any?, Any?>?)?.invoke(BoxedOffset.a(up.c))
            return
        }
        if (changes.any { it.b() }) {
            scope.launch(block = ResumableBlock(pressScope, null, 2) as suspend CoroutineScope.() -> Unit)
            return
        }
    }
}

private suspend fun AwaitPointerEventScope.nextEvent(): PointerEvent = suspendCoroutineUninterceptedOrReturn<Any?> { a(PointerEventPass.Main, it) } as PointerEvent
