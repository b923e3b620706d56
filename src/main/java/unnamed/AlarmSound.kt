/*
 * Bundles three unrelated roles behind one untyped owner field. The first is nested-scroll
 * handling that passes leftover scroll and fling deltas to a ScrollLogic. The second is JSON value
 * writing into a JsonCharWriter's char buffer, and the third is playing a bundled raw sound
 * through MediaPlayer using a Context. Each method casts owner to the type it needs, so only the
 * methods matching what owner holds can run without a cast failure. The enabled flag gates both
 * scroll callbacks, and disable clears it.
 */
package unnamed

import ca.fendarel.foggymaps.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log

import java.io.IOException

class AlarmSound : NestedScrollListener {
    /**
     * Read by awaitDelay and elapsed. When it is false, both return a zero value (boxed in
     * awaitDelay) without touching owner.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * The no-argument constructor leaves this null, so every method that casts it throws until it
     * is assigned.
     */
    @JvmField
    var owner: Any? = null

    constructor(owner: ScrollLogic, enabled: Boolean) {
        this.enabled = enabled
        this.owner = owner
    }

    constructor(owner: String, enabled: Boolean) {
        this.enabled = enabled
        this.owner = owner
    }

    constructor()

    /**
     * Hand-written suspend state machine: label 0 is the first entry, and label 1 is the resume
     * after fling suspended. A continuation whose label carries the sign bit is being resumed, so
     * that bit is cleared and the frame reused; any other continuation gets a fresh
     * AwaitDelayContinuation wrapping it.
     */
    override fun awaitDelay(consumed: Long, available: Long, continuation: Continuation<*>): Any? {
        val frame: AwaitDelayContinuation
        if (continuation is AwaitDelayContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = AwaitDelayContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = frame.label
        var velocity: Long
        if (resumedAt != 0) {
            if (resumedAt != 1) {
                CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val savedAvailable = frame.savedAvailable
            ResultKt.throwOnFailure(result)
            velocity = (result as VelocityValue).packed
            velocity = VelocityValue.minus(savedAvailable, velocity)
        } else {
            ResultKt.throwOnFailure(result)
            velocity = 0L
            // The result is available minus what fling returned. If fling is skipped because the
            // logic is already flinging, velocity stays 0L and the result is
            // VelocityValue.minus(available, 0L).
            if (enabled) {
                val logic = owner as ScrollLogic
                // Only fling when the logic is not already flinging on its own.
                if (!logic.isFlinging) {
                    // available is saved in the frame because the label 1 resume branch has no
                    // other way to reach it.
                    frame.savedAvailable = available
                    frame.label = 1
                    result = logic.fling(available, frame)
                    // When fling suspends, control leaves now and the subtraction happens later in
                    // the label 1 branch, using the saved value.
                    if (result === suspended) {
                        return suspended
                    }
                    velocity = (result as VelocityValue).packed
                }
                velocity = VelocityValue.minus(available, velocity)
            }
        }
        return VelocityValue.box(velocity)
    }

    /**
     * Integer types are appended as their decimal toString form, unquoted.
     */
    fun writeByte(b: Byte) = (owner as JsonCharWriter).write(b.toString())

    /**
     * Appends one raw char with no quoting or escaping; capacity is ensured first because the
     * array is written directly.
     */
    fun writeChar(c: Char) {
        val writer = owner as JsonCharWriter
        writer.ensureAdditionalCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = c
    }

    fun writeInt(i: Int) = (owner as JsonCharWriter).write(i.toString())

    fun writeLong(l: Long) = (owner as JsonCharWriter).write(l.toString())

    fun writeShort(s: Short) = (owner as JsonCharWriter).write(s.toString())

    /**
     * Writes s as a quoted JSON string. The fast path copies s right after an opening quote, scans
     * it, and closes the quote if no char has a nonzero ESCAPE_MARKERS entry. For example, "ab" at
     * size 0 puts a quote at 0 and chars at 1..2, so end is 3, the closing quote goes at 3 and
     * size becomes 4.
     */
    fun writeString(s: String) {
        val writer = owner as JsonCharWriter
        writer.ensureAdditionalCapacity(writer.size, s.length + 2)
        val buffer = writer.array as CharArray
        val quoteAt = writer.size
        val start = quoteAt + 1
        buffer[quoteAt] = '"'
        val length = s.length
        s.toCharArray(buffer, start, 0, length)
        val end = length + start
        for (index in start until end) {
            val c = buffer[index]
            val markers = JsonEscapes.ESCAPE_MARKERS
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the string from here.
                var position = index
                val total = s.length
                // position restarts at the first flagged char, and index - start maps that slot
                // back into s. Chars copied before it stay, and everything from it on is
                // rewritten.
                for (charIndex in index - start until total) {
                    // Two slots cover either a backslash pair or a plain char; the lookup-string
                    // case asks again for its own length.
                    writer.ensureAdditionalCapacity(position, 2)
                    val ch = s[charIndex]
                    val table = JsonEscapes.ESCAPE_MARKERS
                    if (ch.code < table.size) {
                        val marker = table[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 takes the escape text from ESCAPE_STRINGS; any other
                            // nonzero marker is written as a backslash followed by the marker
                            // value as a char.
                            if (marker.toInt() == 1) {
                                val escape = JsonEscapes.ESCAPE_STRINGS[ch.code]
                                writer.ensureAdditionalCapacity(position, escape.length)
                                escape.toCharArray(writer.array as CharArray, position, 0, escape.length)
                                position += escape.length
                                writer.size = position
                                continue
                            }
                            // writer.array is read again after each capacity call instead of
                            // reusing buffer, so writes land in whatever array the check leaves in
                            // place.
                            val target = writer.array as CharArray
                            target[position] = '\\'
                            target[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                    }
                    (writer.array as CharArray)[position++] = ch
                }
                // writer.size is updated only on escape writes, so the final size is set here from
                // position, past the closing quote.
                writer.ensureAdditionalCapacity(position, 1)
                (writer.array as CharArray)[position] = '"'
                writer.size = position + 1
                return
            }
        }
        buffer[end] = '"'
        writer.size = end + 1
    }

    /**
     * Passes the remaining delta to the scroll state only when enabled and not already scrolling.
     * available becomes an axis value, goes through reverseIfNeeded, and is dispatched. The
     * dispatched result then goes through reverseIfNeeded again and is converted back to an
     * offset. Otherwise 0L is returned.
     */
    override fun elapsed(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val logic = owner as ScrollLogic
            if (!logic.scrollState.isScrolling()) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.scrollState.dispatchDelta(logic.reverseIfNeeded(logic.toAxisValue(available)))
                    )
                )
            }
        }
        return 0L
    }

    fun reset() {}

    /**
     * Plays the raw alarm resource once at a tenth of full volume on both channels. prepare runs
     * synchronously, so start follows immediately. The player is a local, so on an IOException it
     * is logged, reset and released here.
     */
    fun playAlarmSound() {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setContentType(2).build())
        mediaPlayer.setOnCompletionListener(AlarmCompletionListener())
        mediaPlayer.setOnErrorListener(AlarmErrorListener())
        try {
            val assetFileDescriptor = (owner as Context).resources.openRawResourceFd(R.raw.alarm)
            // use closes the resource descriptor once setDataSource returns. startOffset and
            // length select the resource's region within the file behind the descriptor.
            assetFileDescriptor.use {
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }
            mediaPlayer.setVolume(0.1F, 0.1F)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            Log.w("mh", e)
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    fun release() {}

    fun disable() {
        enabled = false
    }
}
