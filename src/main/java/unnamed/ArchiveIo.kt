/*
 * Reads and writes the archive as UTF-8 JSON. readArchive feeds a JsonStreamReader from a
 * DecodingReader over the input stream, borrowing a byte array from ByteArrayPool when one is
 * there, then copies the decoded ArchiveFile into an Archive. writeArchiveShell goes the other
 * way: it encodes the archive without points, splits that text at the empty points array, and
 * streams the flow's items into the gap, so its three writes must happen in that order.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.flow.Flow

class ArchiveIo {
    companion object {
        fun readArchive(input: BufferedInputStream): Archive {
            val json = Archive.json
            val fileSerializer = ArchiveFile.serializer() as CollectionSpec
            val reader = JsonStreamReader(25, false)
            val charset = Charsets.UTF_8
            val charsetReader = DecodingReader()
            charsetReader.stream = input
            // Bad or unmappable bytes become replacement characters instead of raising a decoding
            // exception.
            val decoder = charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
            charsetReader.decoder = decoder
            // Reuse a pooled buffer when one is available
            val pool = ByteArrayPool.instance
            // The array is taken from the end of the list and the size bookkeeping adjusted under
            // the pool's lock; an empty pool yields null, and a new array is allocated below.
            val bytes = synchronized(pool) {
                val arrays = pool.arrays
                val pooled = (if (arrays.isEmpty()) null else arrays.removeLast()) as ByteArray?
                if (pooled != null) {
                    pool.pooledSize -= pooled.size / 2
                }
                pooled
            }
            val byteBuffer = ByteBuffer.wrap(bytes ?: ByteArray(8196))
            charsetReader.byteBuffer = byteBuffer
            // Flipping a freshly wrapped buffer sets its limit to position 0, so it starts with no
            // readable bytes and the first read must fill it from the stream.
            byteBuffer.flip()
            reader.source = charsetReader
            val decoded = try {
                JsonReading.decode(json, fileSerializer, reader)
            } finally {
                reader.release()
            }
            val archiveFile = decoded as ArchiveFile
            val version = archiveFile.version
            val app_version = archiveFile.appVersion
            val data_key = archiveFile.dataKey
            val min_zoom = archiveFile.minZoom
            // The cache set is not read from the file; the returned archive always starts with an
            // empty one.
            val cache_set = EmptyCollection.instance
            val created_at = archiveFile.createdAt
            val crawl_center_x = archiveFile.crawlCenterX
            val crawl_center_y = archiveFile.crawlCenterY
            val areas = archiveFile.areas
            val stats = archiveFile.stats
            val points = archiveFile.points
            return Archive(
                version,
                app_version,
                data_key,
                min_zoom,
                cache_set,
                created_at,
                crawl_center_x,
                crawl_center_y,
                areas,
                stats,
                points
            )
        }
    }

    fun serializer(): CollectionSpec = ArchiveSerializer.instance

    @Throws(IOException::class)
    suspend fun writeArchiveShell(archive: Archive, channel: Flow<Any?>, out: BufferedOutputStream): Any? {
        // Cache set and points are emptied, so the encoded text contains exactly the empty points
        // array searched for below.
        val shell = Archive(
            archive.version,
            archive.appVersion,
            archive.dataKey,
            archive.minZoom,
            EmptyCollection.instance,
            archive.createdAt,
            archive.crawlCenterX,
            archive.crawlCenterY,
            archive.areas,
            archive.stats,
            emptyList(),
        )
        val json = Archive.json
        val shellJson = json.encodeToString(Archive.serializer() as CollectionSpec, shell)
        // The shell's points are empty, so they encode as the empty array the points are streamed into.
        val needle = "\"points\":[]"
        val index = shellJson.indexOf(needle)
        // Without that array there is no gap to stream into, so nothing is written to the stream.
        if (index < 0) {
            CoroutineError.illegalState("archive shell has no points field")
            return null
        }
        // Write up to and including the opening bracket; the points are streamed in between
        out.write(shellJson.substring(0, index + 10).toByteArray(Charsets.UTF_8))
        val first = StampSink.State()
        first.value = true
        val sink = StampSink(3)
        sink.state = first
        sink.output = out
        channel.collect(sink)
        // The suffix goes out only after collect returns, so it follows every streamed point; if
        // collection throws, it is never written.
        out.write(shellJson.substring(index + 10).toByteArray(Charsets.UTF_8))
        return Unit
    }
}
