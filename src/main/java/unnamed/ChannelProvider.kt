package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's state cell (settings and container state): a real MutableStateFlow, so collectors and
 * stateIn see a StateFlow. update is the app's name for StateFlowImpl.updateState.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ChannelProvider<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    /** With no expected value it sets the value; otherwise only while the value still equals it. */
    @Suppress("UNCHECKED_CAST")
    fun update(expected: Any?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected as T, value)
    }
}
