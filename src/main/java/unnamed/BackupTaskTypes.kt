package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

// The Compose foundation pieces that BackupTask's kinds 0 (bring-into-view scrolling) and 2
// (smart selection) run against. The app's copy of Compose is not rebuilt (the UI stand-in does
// without it), so these hold only the members BackupTask reads; nothing creates them yet.

/** The scroll scope a bring-into-view animation scrolls through (Compose ScrollScope). */
interface TrackingScope

/** Where a bring-into-view puts the item (Compose BringIntoViewSpec). */
interface TrackingTarget

/** The bring-into-view node (Compose ContentInViewNode). */
interface TrackingController {
    /** How far to scroll so that the requested item shows, for the given container size. */
    fun calculateScrollDelta(target: TrackingTarget, size: Long): Float

    companion object {
        @JvmStatic
        fun startFor(controller: TrackingController, target: TrackingTarget, size: Long): Float =
            controller.calculateScrollDelta(target, size)
    }
}

/** The scroll animation that runs the remaining delta down to zero (Compose UpdatableAnimationState). */
interface TrackingSession {
    var start: Float

    suspend fun run(beforeFrame: ScopeCallback, afterFrame: SessionCallback)
}

/** animateToZero's before-frame block (kind 1): scrolls the frame's delta in scope. */
class ScopeCallback(@JvmField val kind: Int) {
    lateinit var controller: TrackingController
    lateinit var listener: Job
    lateinit var scope: TrackingScope
}

/** animateToZero's after-frame block (kind 3): recomputes the delta still to scroll. */
class SessionCallback(@JvmField val kind: Int) {
    lateinit var controller: TrackingController
    lateinit var tracker: TrackingSession
    lateinit var target: TrackingTarget
}

/** A text range, start in the high 32 bits and end in the low 32 (Compose TextRange). */
class PackedRange(@JvmField val packedValue: Long) {
    val collapsed: Boolean get() = isCollapsed(packedValue)

    override fun equals(other: Any?): Boolean = other is PackedRange && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic
        fun matches(packed: Long, range: PackedRange?): Boolean = range != null && range.packedValue == packed

        @JvmStatic
        fun of(packed: Long): PackedRange = PackedRange(packed)
    }
}

object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Maps offsets of the shown text to the stored text (Compose OffsetMapping). */
fun interface OffsetMapper {
    fun map(offset: Int): Int
}

/** The platform's smart selection (text classifier), run on its dispatcher. */
interface SelectionSuggester {
    val dispatcher: CoroutineContext

    suspend fun suggestRange(text: String, position: Long): PackedRange?
}

/** A text field's text and selection. */
class SelectionContent(@JvmField val text: String, @JvmField val selection: Long)

class SelectionValue(@JvmField val content: SelectionContent)

/** The text field state smart selection writes its range into. */
class SelectionField(@JvmField var mapper: OffsetMapper?, initial: SelectionValue) {
    @JvmField
    val valueHolder = Holder(initial)

    @JvmField
    var lastSuggestedRange: PackedRange? = null

    fun value(): SelectionValue = valueHolder.value

    class Holder(@Volatile var value: SelectionValue) {
        fun update(next: SelectionValue) {
            value = next
        }
    }

    companion object {
        @JvmStatic
        fun withRange(content: SelectionContent, range: Long): SelectionValue =
            SelectionValue(SelectionContent(content.text, range))
    }
}
