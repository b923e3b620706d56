package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex: kotlinx's own Mutex, plus acquire and release, the names the hand-written
 * continuations use for lock(null) and unlock; acquire takes their continuation by hand.
 */
class AsyncLock : Mutex by Mutex() {
    @Suppress("UNCHECKED_CAST")
    fun acquire(continuation: Continuation<*>): Any? =
        (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun release(owner: Any?) = unlock(owner)
}
