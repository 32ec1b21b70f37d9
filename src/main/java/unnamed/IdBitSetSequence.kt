/*
 * Produces a lazy sequence of Long ids from an IdBitSet, run as a restricted coroutine driven by a
 * SequenceYielder. invoke builds a copy through create, which stores the yielder in scope, and
 * runs invokeSuspend on that copy. Each call yields at most one id, saves its phase in label and
 * its position in index, and returns COROUTINE_SUSPENDED. In phase 1 the belowBound array and its
 * size are saved as well. The yielder resumes the coroutine to get the next id, and returning Unit
 * ends the sequence.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Lazily yields every id in idSet: belowBound entries in order, then lowerBound plus each set bit
 * of lowerSet, then lowerBound + 64 plus each set bit of upperSet. For example, lowerBound 100 and
 * lowerSet 0b101 yield 100 and 102.
 */
class IdBitSetSequence(
    val idSet: IdBitSet,
    completion: Continuation<Any?>
) : RestrictedSuspendLambda(completion), (Any?, Any?) -> Any? {

    /**
     * Saved across a yield only during phase 1; both bit phases set savedValues to null.
     */
    var savedValues: LongArray? = null
    /**
     * Array index or bit number of the last yielded id; a resume continues at index + 1.
     */
    var index = 0
    var savedCount = 0
    /**
     * 0 before the first run; after that it is the phase of the last yield: 1 for the belowBound
     * array, 2 for the lower word, 3 for the upper word.
     */
    var label = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceYielder
        return (create(p2 as Continuation<Any?>, scope) as IdBitSetSequence).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val collector = IdBitSetSequence(idSet, completion)
        collector.scope = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val idSet = this.idSet
        val upperSet = idSet.upperSet
        val lowerBound = idSet.lowerBound
        val lowerSet = idSet.lowerSet
        val state = this.label
        val scope: SequenceYielder
        // phase 1: explicit ids below the bound, 2: bits of the lower word, 3: bits of the upper word
        var phase: Int
        var position: Int
        var values: LongArray? = null
        var count = 0
        when (state) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                scope = this.scope as SequenceYielder
                // A null belowBound counts as empty: count stays 0 and phase 1 yields nothing.
                values = idSet.belowBound
                if (values != null) {
                    count = values.size
                }
                phase = 1
                position = 0
            }
            // Resuming continues one past the entry or bit just yielded, which index holds.
            1 -> {
                count = savedCount
                val last = index
                values = savedValues
                scope = this.scope as SequenceYielder
                CoroutineResults.throwOnFailure(result)
                phase = 1
                position = last + 1
            }
            2 -> {
                val last = index
                scope = this.scope as SequenceYielder
                CoroutineResults.throwOnFailure(result)
                phase = 2
                position = last + 1
            }
            3 -> {
                val last = index
                scope = this.scope as SequenceYielder
                CoroutineResults.throwOnFailure(result)
                phase = 3
                position = last + 1
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var enterUpper = false
        if (phase == 1) {
            // Entries are yielded exactly as stored, with no sorting and no removal of duplicates.
            // For belowBound [3, 7], 3 is yielded with index 0, then 7 at position 1, and position
            // 2 reaches count, so the bit phases begin.
            if (values != null && position < count) {
                val id = values[position]
                this.scope = scope
                savedValues = values
                index = position
                savedCount = count
                label = 1
                // The result of yieldValue is not inspected. Each yield returns
                // COROUTINE_SUSPENDED and continues from the saved state on resume.
                scope.yieldValue(id, this)
                return COROUTINE_SUSPENDED
            }
            // An empty lower word skips straight to the upper word. If both words are empty the
            // sequence ends after the belowBound entries.
            if (lowerSet == 0L) {
                enterUpper = true
            } else {
                phase = 2
                position = 0
            }
        }
        if (phase == 2) {
            // Positions 0 to 63 cover every bit of the Long. The position is saved so the scan
            // resumes after the yielded bit.
            while (position < 64) {
                // With lowerBound 10 and lowerSet 0b110, bit 0 is skipped, 11 is yielded at
                // position 1, and a resume at position 2 yields 12.
                if ((lowerSet and (1L shl position)) != 0L) {
                    this.scope = scope
                    savedValues = null
                    index = position
                    label = 2
                    scope.yieldValue(lowerBound + position, this)
                    return COROUTINE_SUSPENDED
                }
                position++
            }
            // Leaving the loop means no bit is set at or after position, so the upper word starts
            // again from bit 0.
            enterUpper = true
        }
        // Only a fresh entry into the upper word resets position. A resume in phase 3 keeps last +
        // 1.
        if (enterUpper) {
            // An empty upper word ends the sequence right after the lower word.
            if (upperSet == 0L) {
                return Unit
            }
            position = 0
        }
        // A resume in phase 3 arrives here directly, skipping both earlier phases.
        while (position < 64) {
            if (((1L shl position) and upperSet) != 0L) {
                this.scope = scope
                savedValues = null
                index = position
                label = 3
                // Upper bit n stands for lowerBound + 64 + n; bit 3 with lowerBound 100 gives 167.
                scope.yieldValue(lowerBound + position + 64L, this)
                return COROUTINE_SUSPENDED
            }
            position++
        }
        // After bit 63 the sequence ends and the yielder gets no more values.
        return Unit
    }
}
