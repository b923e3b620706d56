/*
 * Collects flow values and, depending on mode, treats its untyped fields in one of three ways.
 * Mode 0 cancels and joins the previous child, then launches a new undispatched child for each
 * value, so the old child finishes before the next starts. Mode 1 starts or ends a session from a
 * Boolean. Any other mode counts scroll, item and page events and pushes changed activity flags to
 * a listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * mode decides how value is cast and what each of primary, secondary, tertiary and callback must
 * hold. Holding the wrong type fails with a ClassCastException.
 */
class ScopedLaunchHandler(val mode: Int) : FlowCollector<Any?> {
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var callback: Any? = null

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val owner = primary as ScopedFlowOwner
                val previous = owner.job as Job?
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the child on the current thread up to its first suspension
                // before launch returns. The new Job is stored so the next emission can cancel it.
                owner.job = (secondary as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ScopedChildBlock(tertiary as ScopedFlowBlock, callback as FlowCollector<Any?>, value, null)
                )
            }
            1 -> {
                val booleanValue = value as Boolean
                val config = tertiary as SessionConfig
                val subscriber = primary as FlowSubscriber
                // A session starts only when value is true and the subscriber is ready; in every
                // other case it ends.
                if (booleanValue && subscriber.isReady()) {
                    Coroutines.startSession(secondary as BackfillDispatch, subscriber, config.currentValue(), callback as SessionOptions, config.mapping)
                } else {
                    Coroutines.endSession(subscriber)
                }
            }
            else -> {
                val event = value as FlowEvent
                val pageCounter = tertiary as Counter
                val itemCounter = secondary as Counter
                val scrollCounter = primary as Counter
                // Stop and cancel events both decrement the scroll count. Events of any other type
                // change no counter but still lead to the flag check.
                when (event) {
                    is ScrollStartEvent -> scrollCounter.count++
                    is ScrollStopEvent -> scrollCounter.count--
                    is ScrollCancelEvent -> scrollCounter.count--
                    is ItemAddEvent -> itemCounter.count++
                    is ItemRemoveEvent -> itemCounter.count--
                    is PageAddEvent -> pageCounter.count++
                    is PageRemoveEvent -> pageCounter.count--
                }
                // A flag is active while its count is above zero. For example, two starts and one
                // stop leave a count of 1, so scrollActive stays true.
                val scrollActive = scrollCounter.count > 0
                val itemActive = itemCounter.count > 0
                val pageActive = pageCounter.count > 0
                val listener = callback as LaunchListener
                var changed = false
                if (listener.scrollActive != scrollActive) {
                    listener.scrollActive = scrollActive
                    changed = true
                }
                if (listener.itemActive != itemActive) {
                    listener.itemActive = itemActive
                    changed = true
                }
                if (listener.pageActive != pageActive) {
                    listener.pageActive = pageActive
                    changed = true
                }
                // Invalidation happens at most once per emission, and only when at least one flag
                // changed.
                if (changed) {
                    ViewUtils.invalidate(listener)
                }
            }
        }
    }
}
