package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationRetryCoroutine(private val source: TelemetryBuffer) {
    suspend fun run(cause: Throwable?, attempt: Long): Boolean {
        Log.w("FoggyLogging", "location stream failed (attempt $attempt), retrying", cause)
        withContext(Dispatchers.IO, ElapsedTimeoutLoop(source, null, 0))
        delay(5000L)
        // Always returns true, so every failure is retried after a five-second pause.
        return true
    }
}
