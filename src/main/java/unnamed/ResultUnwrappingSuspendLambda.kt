package unnamed

import kotlin.coroutines.Continuation

/**
 * kotlin's (Restricted)SuspendLambda with the app's names: p is create(completion, value), r is
 * invokeSuspend and gets the result as the compiled code does (the value, or a Result.Failure).
 */
abstract class ResultUnwrappingSuspendLambda(arity: Int, completion: Continuation<*>?) : SuspendLambdaBase(arity, completion as Continuation<Any?>?) {
    abstract fun p(completion: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun r(result: Any?): Any?

    final override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = p(completion, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return r(if (failure != null) ResultKt.createFailure(failure) else result.getOrNull())
    }
}
