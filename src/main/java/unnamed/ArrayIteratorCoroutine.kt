package unnamed

class ArrayIteratorCoroutine(
    private val holder: Holder,
    private val output: Output,
) {
    suspend fun SequenceScope<Any?>.run() {
        val children = holder.buffer
        val cx = children.offsets
        var cursor = children.head
        // Int.MAX_VALUE ends the linked chain, and output.index holds the current slot before each
        // yield.
        while (cursor != Int.MAX_VALUE) {
            // The index of the following entry is packed into bits 31..61 of the offset word.
            val next = (cx[cursor] shr 31 and 0x7FFFFFFFL).toInt()
            output.index = cursor
            val item = holder.buffer.items[cursor]
            yield(item)
            cursor = next
        }
    }
}
