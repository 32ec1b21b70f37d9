/*
 * Runs block as a priority mutation, written as a coroutine state machine. invoke builds a copy
 * through create, which stores the CoroutineScope in scopeOrMutator, and then runs invokeSuspend.
 * State 0 builds a PriorityMutator from the scope's Job, registers it with owner and locks owner's
 * mutex. State 1 resumes after the lock and calls block with receiver, and state 2 resumes after
 * block suspended. On every path that reaches block, the mutator slot is cleared by
 * compare-and-set and the mutex is unlocked before the method returns or rethrows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs block under owner's mutex after tryMutateOrCancel registers a PriorityMutator for this job.
 * Afterwards the mutator slot is cleared only if it still holds this mutator, and the mutex is
 * unlocked whether block returns or throws.
 */
class MutateSuspendLambda(
    val priority: MutationPriority,
    val owner: PriorityMutex,
    val block: (Any?, Any?) -> Any?,
    val receiver: Any?,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Set in state 0 before the lock is requested, so states 1 and 2 unlock the same mutex that
     * was locked.
     */
    lateinit var lockedMutex: SuspendMutex
    /**
     * Holds block from state 0 until block is called, and owner after that; only label tells the
     * two meanings apart.
     */
    var savedSlot: Any? = null
    /**
     * savedReceiver and savedOwner cover only the wait for the lock and are set to null once block
     * starts.
     */
    var savedReceiver: Any? = null
    var savedOwner: PriorityMutex? = null
    var label = 0

    // holds the coroutine scope until the mutator has been created
    var scopeOrMutator: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as MutateSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val block = this.block
        val receiver = this.receiver
        val lambda = MutateSuspendLambda(priority, owner, block, receiver, completion)
        lambda.scopeOrMutator = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val mutatorMutex: PriorityMutex
        val mutex: SuspendMutex
        val mutator: PriorityMutator
        var action: ((Any?, Any?) -> Any?)? = null
        var target: Any? = null
        when (state) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                // The scope must carry a Job; a scope without one throws here.
                val job = (scopeOrMutator as CoroutineScope).coroutineContext[Job]!!
                mutator = PriorityMutator(priority, job)
                mutatorMutex = owner
                // The mutator is registered before the lock is requested.
                mutatorMutex.tryMutateOrCancel(mutator)
                mutex = mutatorMutex.mutex
                scopeOrMutator = mutator
                lockedMutex = mutex
                action = block
                savedSlot = action
                target = receiver
                savedReceiver = target
                savedOwner = mutatorMutex
                label = 1
                // If the lock is taken without suspending, execution falls through to run block
                // with the locals set above.
                if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after the lock was acquired; the values saved in state 0 are restored.
            1 -> {
                mutatorMutex = savedOwner!!
                target = savedReceiver
                action = savedSlot as (Any?, Any?) -> Any?
                mutex = lockedMutex
                mutator = scopeOrMutator as PriorityMutator
                CoroutineResults.throwOnFailure(result)
            }
            // Resumed after block suspended. Action stays null, so the else branch below returns
            // result as block's outcome.
            2 -> {
                mutatorMutex = savedSlot as PriorityMutex
                mutex = lockedMutex
                mutator = scopeOrMutator as PriorityMutator
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = try {
            if (action != null) {
                scopeOrMutator = mutator
                lockedMutex = mutex
                // From here savedSlot holds the PriorityMutex, not the block, and state 2 reads it
                // back that way.
                savedSlot = mutatorMutex
                savedReceiver = null
                savedOwner = null
                label = 2
                // block receives receiver as its first argument and this coroutine as its
                // continuation, so when it suspends and resumes, this instance continues with
                // label 2.
                val returned = action(target, this)
                if (returned === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                returned
            } else {
                // If throwOnFailure throws here, the catch below still clears the slot and
                // unlocks.
                CoroutineResults.throwOnFailure(result)
                result
            }
        } catch (e: Throwable) {
            // clear the current mutator and release the lock before rethrowing
            try {
                val current = mutatorMutex.currentMutator
                // Clears the slot only while it still refers to this mutator. If another mutator
                // has replaced it, the loop stops without touching it.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                // Rethrowing inside the inner try sends the original exception through the unlock
                // handler below.
                throw e
            } catch (e2: Throwable) {
                // Unlock runs on every exception path, including one thrown while clearing the
                // slot.
                mutex.unlock(null)
                throw e2
            }
        }
        try {
            val current = mutatorMutex.currentMutator
            // The success path repeats the conditional clear; if clearing throws, unlock still
            // runs before the exception leaves.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        // Unlock comes after the slot is cleared, so the mutex is released only once the slot no
        // longer names this mutator, unless another one had already replaced it.
        mutex.unlock(null)
        return outcome
    }
}
