/*
 * Three pointer-input routines and a Function2 that runs the chosen one as a coroutine inside a
 * pointer scope. One measures a drag from the first down until every pointer is up and stores the
 * displacement in a SchedulerConfig offset. One counts taps across calls, keeping the last change
 * and the count in the ViewportHolder, and passes each press to button, single-tap or multi-tap
 * handlers. One waits for a down of a given type to move past touch slop before the long-press
 * timeout, then requests focus, fires the source's press action and consumes that pointer until it
 * is released.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The offset is reset to zero at the first down, then set from that down's position and the first
 * change of the event in which every change has gone up.
 */
private suspend fun loadFirstTile(config: SchedulerConfig, pointerScope: AwaitPointerEventScope): Any? {
    val scope = pointerScope
    val first = GestureHandlers.awaitFirstDown(scope, false, PointerEventPass.Initial)
    val pt = OffsetMath.box(0L)
    config.offset.setValue(pt)

    // Wait until every pointer of one event has been released
    var previous: PointerChange? = null
    while (previous == null) {
        val event = scope.awaitEvent(PointerEventPass.Initial)
        var allUp = true
        for (change in event.changes) {
            if (!PointerChecks.changedToUp(change)) {
                allUp = false
                break
            }
        }
        if (allUp) {
            previous = event.changes[0]
        }
    }
    val delta = OffsetMath.subtract(previous.position, first.position)
    config.offset.setValue(OffsetMath.box(delta))
    return Unit
}
/**
 * Each call handles one press; the tap count survives between calls only through tapCount and
 * lastChange on the ViewportHolder.
 */
private suspend fun loadTileValues(
    renderer: AwaitPointerEventScope,
    mapState: ViewportHolder,
    pressHandler: RunInfo,
    cacheArea: TapHandler
): Any? {
    val mapStateBlock = mapState
    val event = GestureHandlers.awaitPress(renderer)
    val config = mapStateBlock.config
    val last = mapStateBlock.lastChange
    val change = event.changes[0]
    val prev = last
    // A press starts a new count when there is no earlier change or when the double-tap timeout
    // has elapsed; with a 300 ms timeout, presses at 1000 and 1250 ms go on to the distance test.
    if (prev == null || change.uptimeMillis - prev.uptimeMillis >= config.doubleTapTimeoutMillis()) {
        mapStateBlock.tapCount = 1
    } else {
        val pointerType = prev.type
        val slop = UnitValue.touchSlopFor(config, pointerType)
        val current = change.position
        val delta = OffsetMath.subtract(prev.position, current)
        val dst = OffsetMath.distance(delta)
        // Within the timeout, moving at least the touch slop for the earlier pointer's type also
        // restarts at 1; otherwise the count grows, so a third quick, close press gives 3.
        if (dst >= slop) {
            mapStateBlock.tapCount = 1
        } else {
            mapStateBlock.tapCount++
        }
    }
    // Stored on every press, including button presses, so the next press is always compared with
    // this one.
    mapStateBlock.lastChange = change
    val buttonEvent = EventKinds.isButtonEvent(event)
    // A button event with either flag bit of 0x21 goes to handleButtonPress only if none of its
    // changes is consumed; every other button event ends below without tap handling.
    if (buttonEvent && (event.flags and 0x21) != 0) {
        var consumed = false
        for (element in event.changes) {
            if (element.isConsumed()) {
                consumed = true
                break
            }
        }
        if (!consumed) {
            GestureHandlers.handleButtonPress(renderer, pressHandler, mapStateBlock, event)
            return Unit
        }
    }
    if (buttonEvent) {
        return Unit
    }
    val count = mapStateBlock.tapCount
    if (count == 1) {
        GestureHandlers.handleSingleTap(renderer, cacheArea, event)
    } else {
        GestureHandlers.handleMultiTap(renderer, cacheArea, event, count)
    }
    return Unit
}
/**
 * The press action fires only when the pointer moves beyond touch slop while still pressed and
 * before the long-press timeout; focus is requested first for an active source.
 */
private suspend fun loadPointSource(renderer: AwaitPointerEventScope, pointSource: TileSource): Any? {
    val source = pointSource
    val down = GestureHandlers.awaitFirstDown(renderer, true, PointerEventPass.Initial)
    val type = down.type
    val position = down.position
    if (type != 3 && type != 4) {
        return Unit
    }
    // The position packs x and y as float bits; the size packs width and height as ints
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val inBounds = x >= 0f && x < (renderer.owner.boundsSize shr 32).toInt() &&
        y >= 0f && y < (renderer.owner.boundsSize and 0xffffffffL).toInt()
    // An active source pressed outside its bounds waits on the Main pass; a passive source, or a
    // press inside the bounds, stays on Initial.
    val pass = if (!source.passive && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

    var change: PointerChange?
    while (true) {
        val event = renderer.awaitEvent(pass)
        change = null
        for (element in event.changes) {
            if (!element.isConsumed() &&
                element.id == down.id &&
                element.pressed
            ) {
                change = element
                break
            }
        }
        // The wait gives up when the pointer is lifted, consumed or lost, when the long-press
        // timeout has passed since the down, or when the event type is 2; with a slop of 8, a move
        // of 10 ends it with the change.
        if (change == null ||
            change.uptimeMillis - down.uptimeMillis >= renderer.configuration().longPressTimeoutMillis() ||
            event.type == 2
        ) {
            change = null
            break
        }
        if (OffsetMath.distance(OffsetMath.subtract(change.position, down.position)) > renderer.configuration().touchSlop()) {
            break
        }
    }
    if (change == null) {
        return Unit
    }
    if (!source.passive) {
        // Request focus on the first focus target (kind 0x400) among this node's delegates, else among its children
        var node: ModifierNode? = source.node
        var delegates: NodeVector? = null
        // Depth-first search over the node and its delegates: exactly one delegate of the focus
        // kind is entered directly, several are pushed onto delegates and popped in turn, and an
        // empty stack drops to the children search.
        while (true) {
            if (node == null) {
                if (!source.node.attached) {
                    CoroutineError.fail("visitChildren called on an unattached node")
                }
                // The children stack starts with the first child or the node's children, skips
                // subtrees whose childKindSet lacks 0x400, and stops each child chain at its first
                // node with 0x400; if that node's delegates hold no focus target, the next stacked
                // branch is tried.
                val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                val self = source.node
                val firstChild = self.child
                if (firstChild == null) {
                    NodeTraversal.pushChildren(branches, self)
                } else {
                    branches.add(firstChild)
                }
                branches@ while (branches.size != 0) {
                    val top = branches.removeAt(branches.size - 1) as ModifierNode
                    if ((top.childKindSet and 0x400) == 0) {
                        NodeTraversal.pushChildren(branches, top)
                        continue
                    }
                    var branch: ModifierNode? = top
                    while (branch != null) {
                        if ((branch.kindSet and 0x400) != 0) {
                            var current: ModifierNode? = branch
                            var nested: NodeVector? = null
                            while (current != null) {
                                if (current is FocusableNode) {
                                    FocusableNode.requestFocus(current)
                                    break@branches
                                }
                                if ((current.kindSet and 0x400) != 0 && current is BaseNode) {
                                    var delegate = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (nested == null) {
                                                    nested = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    nested.add(current)
                                                    current = null
                                                }
                                                nested.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeTraversal.popOrNull(nested)
                            }
                            continue@branches
                        }
                        branch = branch.child
                    }
                }
                break
            }
            if (node is FocusableNode) {
                FocusableNode.requestFocus(node)
                break
            }
            if ((node.kindSet and 0x400) != 0 && node is BaseNode) {
                var delegate = node.firstDelegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            if (delegates == null) {
                                delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                            }
                            if (node != null) {
                                delegates.add(node)
                                node = null
                            }
                            delegates.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            node = NodeTraversal.popOrNull(delegates)
        }
    }
    // The press action fires whether or not a focus target was found.
    source.pressAction.trigger()
    change.consume()
    // Keep consuming the pressed pointer until it is gone
    while (true) {
        val event = renderer.awaitEvent(PointerEventPass.Initial)
        var next: PointerChange? = null
        for (element in event.changes) {
            if (!element.isConsumed() &&
                element.id == down.id &&
                element.pressed
            ) {
                next = element
                break
            }
        }
        if (next == null) {
            return Unit
        }
        next.consume()
    }
}

/**
 * The gestures above as awaitEachGesture blocks (run by FlowHelpers.collectWith): kind 2 stylus
 * handwriting on a TileSource, other kinds the pager's drag direction on a SchedulerConfig, and
 * the four-argument form text selection (ClicksCounter, mouse and text-drag observers).
 */
class TileLoadContinuation private constructor(
    private val kind: Int,
    private val first: Any?,
    private val observer: RunInfo?,
    private val tap: TapHandler?,
) : Function2<Any?, Any?, Any?> {
    /**
     * This form leaves observer and tap null; invoke dereferences them only for kind -1.
     */
    constructor(source: Any?, completion: Continuation<*>?, kind: Int) : this(kind, source, null, null)

    /**
     * This form fixes kind -1, so invoke sends it to the tap counter with observer and tap, which
     * must not be null.
     */
    constructor(clicks: ViewportHolder, observer: RunInfo?, tap: TapHandler?, completion: Continuation<*>?) : this(-1, clicks, observer, tap)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as AwaitPointerEventScope
        val body: suspend () -> Any? = {
            when (kind) {
                -1 -> loadTileValues(scope, first as ViewportHolder, observer!!, tap!!)
                2 -> loadPointSource(scope, first as TileSource)
                else -> loadFirstTile(first as SchedulerConfig, scope)
            }
        }
        // Runs the block on the calling thread and returns its result, or COROUTINE_SUSPENDED if
        // it suspends, after which o1 is resumed with the result.
        return body.startCoroutineUninterceptedOrReturn(o1 as kotlin.coroutines.Continuation<Any?>)
    }
}
