package unnamed

import android.util.Log
import kotlinx.coroutines.delay

class LocationRetryCoroutine(private val source: TelemetryBuffer) {
    suspend fun run(cause: Throwable?, attempt: Long): Boolean {
        Log.w("FoggyLogging", "location stream failed (attempt $attempt), retrying", cause)
        AppContainers.runOn(IoContext.instance, ElapsedTimeoutLoop(source, null, 0))
        delay(5000L)
        // Always returns true, so every failure is retried after a five-second pause.
        return true
    }
}
