package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// What ScopedLaunchHandler's modes work with: transformLatest's child block, the text field's input
// session config, and the press, hover and focus interactions that the debug indication counts.

/** Why transformLatest cancels the previous child (kotlinx ChildCancelledException). */
class ChildCancelledException(message: String) : CancellationException(message)

/** transformLatest (kotlinx ChannelFlowTransformLatest): the transform run for each value. */
class ScopedFlowBlock(@JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

/** transformLatest's child: runs the transform on one value. */
class ScopedChildBlock(
    private val owner: ScopedFlowBlock,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.transform(collector, value)
}

/** A text field's selection manager as its input session reads it: the value and the offset mapping. */
class SessionConfig {
    @JvmField var value: Any? = null
    @JvmField var mapping: Any? = null

    fun currentValue(): Any? = value
}

/** The debug indication's state (Compose DefaultDebugIndicationInstance): pressed, hovered, focused. */
class LaunchListener {
    @JvmField var scrollActive = false
    @JvmField var itemActive = false
    @JvmField var pageActive = false
}

/** PressInteraction.Press. */
class ScrollStartEvent : FlowEvent

/** PressInteraction.Release of a press. */
class ScrollStopEvent(@JvmField val press: FlowEvent?) : FlowEvent

/** PressInteraction.Cancel of a press. */
class ScrollCancelEvent(@JvmField val press: FlowEvent?) : FlowEvent

/** HoverInteraction.Enter. */
class ItemAddEvent : FlowEvent

/** HoverInteraction.Exit of an enter. */
class ItemRemoveEvent(@JvmField val enter: FlowEvent?) : FlowEvent

/** FocusInteraction.Focus. */
class PageAddEvent : FlowEvent

/** FocusInteraction.Unfocus of a focus. */
class PageRemoveEvent(@JvmField val focus: FlowEvent?) : FlowEvent
