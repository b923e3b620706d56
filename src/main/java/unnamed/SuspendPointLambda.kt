package unnamed

import android.net.Uri

// kind 0 loads for a query, any other kind loads for a Uri
class SuspendPointLambda(
    private val kind: Int,
    private val owner: GameViewModel,
    private val target: Any,
    private val latitude: Double,
    private val longitude: Double,
) {
    suspend operator fun invoke() {
        val container = owner.appContainer
        when (kind) {
            // The target must match the kind, CalendarQuery for 0 and Uri otherwise, or the cast
            // throws ClassCastException.
            0 -> container.loadForQuery(target as CalendarQuery, latitude, longitude)
            else -> container.loadForUri(target as Uri, latitude, longitude)
        }
    }
}
