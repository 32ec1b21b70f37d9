/*
 * A coroutine state machine that waits once on a PressGestureScope. invoke asks create for a new
 * instance with the same press scope and index, and runs it. With label 0 it sets label 1 and
 * calls await, returning COROUTINE_SUSPENDED if the wait suspends. A later resume with label 1
 * only rethrows a failed result and yields Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that awaits pressState once. Index 0 and 1 run identical code.
 */
class AwaitPressSuspendLambda(
    val pressState: PressGestureScope,
    completion: Continuation<Any?>,
    val index: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 before await and 1 after it; the coroutine resumes invokeSuspend with this value in place.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.index
        // The scope is passed to create, which ignores it.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (index) {
            // Works on a fresh copy from create, so the template's label stays 0.
            0 -> (create(completion, scope) as AwaitPressSuspendLambda).invokeSuspend(Unit)
            else -> (create(completion, scope) as AwaitPressSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Keeps index 0, maps any other index to 1, and carries over pressState with the given
     * completion.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val index = this.index
        val pressState = this.pressState
        return when (index) {
            0 -> AwaitPressSuspendLambda(pressState, completion, 0)
            else -> AwaitPressSuspendLambda(pressState, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index = this.index
        var outcome: Any? = Unit
        val pressState = this.pressState
        return when (index) {
            0 -> {
                // Label 0 calls await and 1 resumes after it with the result checked for failure.
                // Any other value yields null.
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The label is set before await so that a later resume enters state 1.
                    this.label = 1
                    // If await completes without suspending, outcome stays Unit.
                    if (pressState.await(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // Unit when await finished at once or after resuming, COROUTINE_SUSPENDED while it
                // waits.
                outcome
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    this.label = 1
                    if (pressState.await(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
        }
    }
}
