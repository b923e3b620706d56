/*
 * Caches one horizontal measurement from a TextLayoutInfo under a slot key. When layout holds a
 * ScrollHandler instead, it sums consumed scroll deltas into total.
 */
package unnamed

class TextMeasureCache() {
    var total: Float = 0f
    var layout: Any? = null
    var key: Int = 0

    constructor(layout: TextLayoutInfo) : this() {
        this.layout = layout
        // A key of -1 matches no slot for a non-negative offset, so the first lookup measures.
        key = -1
    }

    fun measureLineHeight(pos: Int, upstream: Boolean, updateCache: Boolean, primary: Boolean): Float {
        val textLayout = layout as TextLayoutInfo
        val atLineEdge = if (upstream) {
            val line = LayoutUtils.lineForOffset(textLayout.layout, pos, upstream)
            val start = textLayout.layout.getLineStart(line)
            val end = textLayout.getLineEnd(line)
            pos == start || pos == end
        } else {
            // Edge detection only happens for upstream lookups.
            false
        }
        // Four cache slots per offset: primary or secondary, at a line edge or not.
        val ckey = pos * 4 + if (primary) (if (atLineEdge) 0 else 1) else (if (atLineEdge) 2 else 3)
        // For example, a secondary lookup at offset 5 away from an edge gives key 23. Repeating
        // that lookup returns the cached total without measuring again.
        if (ckey == key) return total
        val targetTotal = if (primary) {
            textLayout.primaryHorizontal(pos, upstream)
        } else {
            textLayout.secondaryHorizontal(pos, upstream)
        }
        // When updateCache is false, the fresh value is returned but the cache keeps its old
        // entry.
        if (updateCache) {
            key = ckey
            total = targetTotal
        }
        return targetTotal
    }

    suspend fun accumulate(pos: Float) {
        val delta = (layout as ScrollHandler).consume(pos)
        total += delta
    }
}
