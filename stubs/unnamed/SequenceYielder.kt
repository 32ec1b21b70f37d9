// Stand-in for Kotlin's SequenceScope: yields one value to the sequence's iterator and suspends.
package unnamed

import kotlin.coroutines.Continuation

interface SequenceYielder {
    fun yieldValue(value: Any?, continuation: Continuation<Any?>): Any?
}
