package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

class ElapsedTimeoutLoop(private val state: TelemetryBuffer, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            // Kinds 0 and 1 both flush once and return.
            0 -> state.flushPendingEvents()
            1 -> state.flushPendingEvents()
            else -> {
                // Every 90 s, flush once at least 90 s of elapsed realtime have passed since sessionStartTime.
                delay(90_000L)
                // This never returns on its own, and cancelling the coroutine at delay ends it.
                while (true) {
                    val elapsed = SystemClock.elapsedRealtime() - state.sessionStartTime
                    if (elapsed >= 90_000L) state.flushPendingEvents()
                    delay(90_000L)
                }
            }
        }
    }
}
