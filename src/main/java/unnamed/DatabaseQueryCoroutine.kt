/*
 * Mode 0 queries the repository. Any other mode loads a ConfigSource, with a mode-0 instance as
 * its loader, unless the source is already ready.
 */
package unnamed

import android.database.SQLException

class DatabaseQueryCoroutine(
    private val repository: Producer,
    private val mode: Int,
) {
    suspend fun run(params: Any?): Any? = when (mode) {
        0 -> Producer.query(repository, params as Request2)
        else -> {
            val source = params as ConfigSource
            if (source.isReady()) Sentinels.empty
            else try {
                source.load(DispatchPolicy.IMMEDIATE, DatabaseQueryCoroutine(repository, 0)::run) as Set<*>
            } catch (e: SQLException) {
                Sentinels.empty
            }
        }
    }
}
