package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection

/** Terminal flow operators under the app's names. */
object FlowSinks {
    /** Flow.toCollection(destination): collects every value into it and returns it. */
    suspend fun <T, C : MutableCollection<in T>> collectInto(flow: Flow<T>, destination: C): C =
        flow.toCollection(destination)
}
