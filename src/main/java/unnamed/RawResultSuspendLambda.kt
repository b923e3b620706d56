@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda under the app's short names: p is create (completion first), r is
 * invokeSuspend with the raw result, which the body checks itself. Written in Kotlin so that Kotlin
 * subclasses see r rather than kotlin's invokeSuspend(Result).
 */
@Suppress("UNCHECKED_CAST")
abstract class RawResultSuspendLambda(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion as Continuation<Any?>?) {

    abstract fun p(completion: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun r(result: Any?): Any?

    /** The coroutine's context, under the short name the bodies read. */
    val f: kotlin.coroutines.CoroutineContext get() = context

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}
