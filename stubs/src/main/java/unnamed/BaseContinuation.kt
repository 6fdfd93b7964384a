// Stand-in for kotlin-stdlib's internal ContinuationImpl/SuspendLambda (the base of compiled suspend functions and lambdas).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuation(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    constructor(arity: Int, completion: Continuation<Any?>?) : this(completion)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // The real BaseContinuationImpl unwinds nested completions in a loop and releases the
        // intercepted continuation; here each completion is resumed by a direct call.
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultValue.failure(failure) else result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e)) ?: throw e
            return
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion?.resumeWith(Result.success(outcome))
    }
}

typealias SuspendLambdaBase = BaseContinuation
typealias RestrictedSuspendLambdaBase = BaseContinuation
