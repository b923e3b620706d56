package unnamed

import kotlin.coroutines.Continuation

/** NestedScrollDispatcher: the node whose parents get the nested scroll. */
class ScrollerHolder {
    var node: Any? = null
}

/** The scrollable node's reference to its scrolling logic (CoroutineMaxUpdate case 1). */
class FlingController {
    @JvmField var scroller: PagerScroller? = null
}

/** Draggable's drag state: ActiveDrag while a drag runs. */
interface DragSource

class ActiveDrag : DragSource

/** onScrollStopped's performFling: flings with the velocity and gives the part consumed. */
fun ScrollRequest(scroller: PagerScroller, completion: Continuation<*>?): suspend (Any?) -> Any? = { velocity ->
    val available = (velocity as VelocityValue).packed
    val left = (scroller.flingAndAwait(available) as VelocityValue).packed
    VelocityValue.box(VelocityValue.minus(available, left))
}

/**
 * doFlingAnimation's scroll block: the fling behaviour would move the content by [remaining]; the stand-in's views
 * fling themselves, so none is consumed here and the velocity is left as it came.
 */
class FlingScrollBlock(val scroller: PagerScroller, val remaining: FloatRef, val velocity: Long, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        remaining.value = velocity
    }
}

/** ScrollingLogic.scroll's block on the state's scroll scope: runs [block] with that scope. */
class ScopedScrollBlock(val scroller: PagerScroller, val block: suspend (Any?) -> Unit, completion: Continuation<*>?, val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = block(scope)
}

/** DefaultScrollableState.scroll: scrollInProgress is true while [block] runs on the state's scroll scope. */
suspend fun ScrollState.scroll(priority: MutationPriority, block: suspend (Any?) -> Unit) {
    scrollInProgress.setValue(true)
    try {
        block(scrollScope)
    } finally {
        scrollInProgress.setValue(false)
    }
}
