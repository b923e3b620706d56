/*
 * Forwards work to a SyncContext: target processing runs on the IO dispatcher, location updates on
 * the caller's dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ServiceCoroutine(private val syncContext: SyncContext) {
    suspend fun handleTarget(target: SyncTarget): Any? =
        withContext(Dispatchers.IO) { syncContext.processTarget(target) }

    suspend fun handleLocation(location: LocationUpdate) {
        syncContext.updateLocation(location)
    }
}
