/*
 * Decodes a Base64, zlib-compressed record stream and yields samples in lists of up to 50,000.
 * Each record holds two zigzag varint deltas for q and r, which are added to the previous
 * coordinates, followed by four big-endian bytes of float bits. The offset advances through the
 * decompressed bytes one record at a time.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.zip.InflaterInputStream

class CompressedCurveLoader(private val source: ArchiveFog) {

    suspend fun SequenceScope<ArrayList<Sample>>.run() {
        val expectedCount = source.count
        val compressed = Base64.getDecoder().decode(source.cells)
        val decompressed = InflaterInputStream(ByteArrayInputStream(compressed)).use { it.readBytes() }

        var offset = 0
        var prevQ = 0L
        var prevR = 0L
        val chunkSize = 50_000
        var currentChunk = ArrayList<Sample>(minOf(chunkSize, expectedCount))

        repeat(expectedCount) {
            val (qZig, afterQ) = MapUtils.readVarint(offset, decompressed)
            val (rZig, afterR) = MapUtils.readVarint(afterQ, decompressed)

            // Zigzag-decoded deltas against the previous coordinate.
            val dq = (qZig ushr 1) xor -(qZig and 1L)
            val dr = (rZig ushr 1) xor -(rZig and 1L)

            // For example, a zigzag value of 3 gives a delta of -2, so a prevQ of 10 yields q 8,
            // and a value of 4 gives +2.
            val q = prevQ + dq
            val r = prevR + dr
            prevQ = q
            prevR = r

            // Four big-endian bytes holding the raw float bits.
            var zBits = 0
            for (b in 0 until 4) {
                zBits = (zBits shl 8) or (decompressed[afterR + b].toInt() and 0xFF)
            }
            // The next record starts after the two varints and the four float bytes.
            offset = afterR + 4

            val coord = Point(q, r)
            val z = Float.fromBits(zBits)
            currentChunk.add(Sample().also { it.point = coord; it.value = z })

            // A full chunk is yielded and replaced. A trailing partial chunk is yielded after the
            // loop, and a count of zero yields nothing.
            if (currentChunk.size >= chunkSize) {
                yield(currentChunk)
                currentChunk = ArrayList(minOf(chunkSize, source.count))
            }
        }

        if (currentChunk.isNotEmpty()) yield(currentChunk)
    }
}
