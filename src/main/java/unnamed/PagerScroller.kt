/*
 * Handles scrolling along one axis, with offsets packed into a Long as two float bit patterns: x
 * in the high 32 bits and y in the low 32. Flings and animated scrolls run through
 * scrollState.scroll. consumeScrollDelta offers a delta to the parent's preScroll, then passes the
 * rest, reduced to the current axis and direction, to the scroll handler. Whatever is left goes to
 * postScroll. The orientation and reversed fields decide every axis projection and sign flip.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method

class PagerScroller {
    var scrolling: Boolean = false
    lateinit var scrollerHolder: ScrollerHolder
    lateinit var viewNode: ModifierNode
    var snapper: Any? = null
    var flingHelper: ScrollEventSink? = null
    var scrollHelper: ScrollHandler? = null
    var pagingHelper: FlingController? = null
    var flingAnimator: FlingAnimation? = null
    lateinit var scrollState: ScrollState
    var pendingPosition: Int = 0
    var orientation: Orientation? = null
    var reversed: Boolean = false
    var dragSource: DragSource? = null

    suspend fun flingAndAwait(velocity: Long): Any? {
        val remainingRef = FloatRef()
        remainingRef.value = velocity

        // remainingRef starts at the requested velocity and is handed to FlingScrollBlock, and
        // whatever it holds afterwards is boxed and returned.
        scrolling = true
        try {
            runOnDispatcher(MutationPriority.Default, FlingScrollBlock(this, remainingRef, velocity, null))
        } finally {
            scrolling = false
        }
        return VelocityValue.box(remainingRef.value)
    }

    suspend fun animateScroll(scrollDelta: Long, allowCancelDrag: Boolean) {
        // When allowCancelDrag is set, an ongoing ActiveDrag makes this call do nothing.
        if (allowCancelDrag && dragSource is ActiveDrag) return
        val axisDelta = if (orientation == Orientation.Horizontal) {
            VelocityValue.copy(scrollDelta, 0f, 0f, 1)
        } else {
            VelocityValue.copy(scrollDelta, 0f, 0f, 2)
        }

        val request = ScrollRequest(this, null)
        val animator = flingAnimator
        // The animator is used only when the state can scroll in at least one direction.
        // Otherwise, or when there is no animator, the request runs once with the boxed delta.
        if (animator != null && (scrollState.canScrollForward() || scrollState.canScrollBackward())) {
            animator.applyToFling(axisDelta, request)
        } else {
            request.invoke(VelocityValue.box(axisDelta))
        }
    }

    /**
     * Returns the total consumed: the parent's pre-scroll share, plus what this scroller used,
     * plus the parent's post-scroll share. For example, if the delta is 10, preScroll takes 3 and
     * the handler takes 5, then postScroll sees 5 consumed and 2 left.
     */
    fun consumeScrollDelta(helper: ScrollHandler, velocity: Long, source: Int): Long {
        val preTarget = (scrollerHolder.node as ScrollTarget?)?.parentTarget()
        // A missing parent target counts as consuming nothing.
        val target = preTarget?.preScroll(source, velocity) ?: 0L
        val initial = OffsetMath.minus(velocity, target)
        // The remainder is reduced to the current axis and reversed if needed, then passed to
        // scrollBy as a single float. The consumed float is packed back and reversed again, so it
        // points in the caller's direction.
        val base = applyReverse(fromAxisFloat(helper.scrollBy(toAxisFloat(applyReverse(if (orientation == Orientation.Horizontal) OffsetMath.copy(initial, 0f, 1) else OffsetMath.copy(initial, 0f, 2))))))
        val node = viewNode
        // Scroll-changed listeners are notified only while the node is attached. Any exception
        // from the reflective lookup or call is caught, so the scroll result is still returned.
        if (node.isAttached) {
            val viewTreeObserver: ViewTreeObserver = (ViewUtils.requireView(node) as ScrollContainerView).viewTreeObserver
            try {
                // dispatchOnScrollChanged is hidden, so it is looked up once by reflection and cached
                if (ScrollContainerView.dispatchOnScrollChangedMethod == null) {
                    val declaredMethod = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    declaredMethod.isAccessible = true
                    ScrollContainerView.dispatchOnScrollChangedMethod = declaredMethod
                }
                val method: Method? = ScrollContainerView.dispatchOnScrollChangedMethod
                method?.invoke(viewTreeObserver)
            } catch (e: Exception) {
            }
        }
        // offset2 is the part that neither the parent's pre-scroll nor this scroller consumed.
        val offset2 = OffsetMath.minus(initial, base)
        val postTarget = (scrollerHolder.node as ScrollTarget?)?.parentTarget()
        val tail = postTarget?.postScroll(source, base, offset2) ?: 0L
        return OffsetMath.plus(OffsetMath.plus(target, base), tail)
    }

    fun reverseIfNeeded(value: Float): Float = if (reversed) value * -1.0f else value

    fun applyReverse(value: Long): Long = if (reversed) OffsetMath.scale(-1.0f, value) else value

    suspend fun runOnDispatcher(priority: MutationPriority, block: suspend (Any?) -> Unit) {
        // The block runs inside scrollState.scroll at the given priority, wrapped in a
        // ScopedScrollBlock tied to this scroller.
        scrollState.scroll(priority, ScopedScrollBlock(this, block, null, 21))
    }

    /**
     * Takes the high 32 bits for horizontal and the low 32 bits for any other orientation, read
     * back as a float.
     */
    fun toAxisFloat(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset and 0xFFFFFFFFL).toInt())

    /**
     * This is the inverse of toAxisFloat: value goes into the orientation's half and positive zero
     * into the other. Both 0f and -0f compare equal to zero and return 0L.
     */
    fun fromAxisFloat(value: Float): Long {
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        val zeroBits = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xFFFFFFFFL) or (zeroBits shl 32)
    }

    /**
     * Returns the component along this orientation only when the offset leans toward that axis.
     * For x = 3 and y = 4 the angle is about 53 degrees, so a vertical scroller gets 4 and a
     * horizontal one gets 0.
     */
    fun dominantAxisValue(offset: Long): Float {
        val yBits = (0xFFFFFFFFL and offset).toInt()
        val absY = Math.abs(Float.fromBits(yBits))
        val xBits = (offset shr 32).toInt()
        // atan2 of absolute values keeps the angle within 0 to π/2.
        val angle = Math.atan2(absY.toDouble(), Math.abs(Float.fromBits(xBits)).toDouble()).toFloat().toDouble()
        val axis = orientation
        // At 45 degrees or steeper the vertical component wins
        if (angle >= 0.7853981633974483) {
            if (axis == Orientation.Vertical) {
                return Float.fromBits(yBits)
            }
            return 0.0f
        }
        if (axis == Orientation.Horizontal) {
            return Float.fromBits(xBits)
        }
        return 0.0f
    }
}
