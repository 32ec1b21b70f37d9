// Stand-in for the Kotlin runtime's ContinuationImpl: a state machine step (invokeSuspend) resumed through resumeWith.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationBase(private val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    // result: the value, or a failure that throwOnFailure throws.
    abstract fun invokeSuspend(result: Any?): Any?

    // Runs the next step; unless it suspends again, its outcome (or failure) resumes the completion.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { CoroutineResults.failure(it) })
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion.resumeWith(outcome)
    }
}
