/*
 * Starts a coroutine that subscribes a ListenerCollector, built from listener and tagged with
 * index 0 or 1, to holder.flow. invoke passes the given continuation to create and runs
 * invokeSuspend on the new copy, so progress is tracked in the copy's label. The first run sets
 * label to 1 and suspends inside SharedFlowSource.collect. A resume with label 1 hands the result
 * to throwOnFailure and then finishes with Unit, and any other label goes to Errors.illegalState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects holder.flow into a ListenerCollector. The two index branches run
 * the same code except for the index passed to the collector.
 */
class CollectFlowSuspendLambda(
    val holder: FlowHolder,
    val listener: FlowListener,
    completion: Continuation<Any?>,
    val index: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before the first run, 1 once collect has been entered. create always builds
     * instances with 0.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.index
        // The scope arrives first and the continuation second; create receives the scope but does
        // not use it.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (index) {
            // Each call runs a fresh copy made by create, so its label starts at 0 and this
            // instance stays a template.
            0 -> (create(completion, scope) as CollectFlowSuspendLambda).invokeSuspend(Unit)
            else -> (create(completion, scope) as CollectFlowSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Copies holder and listener into a fresh instance and turns any index other than 0 into 1, so
     * an index of 5 would collect with index 1.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (index) {
            0 -> CollectFlowSuspendLambda(holder, listener, completion, 0)
            else -> CollectFlowSuspendLambda(holder, listener, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val index = this.index
        val listener = this.listener
        val holder = this.holder
        var outcome: Any? = null
        return when (index) {
            0 -> {
                // Label 0 means not started and 1 means resumed after collect. Any other value
                // means resume came without invoke.
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        // The resume result goes through throwOnFailure before the lambda reports
                        // Unit.
                        CoroutineResults.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The flow is read from holder at the moment collection starts, not when this
                    // lambda was built.
                    val flow = holder.flow
                    val collector = ListenerCollector(listener, 0)
                    // The label is set before collect so a resume lands in the state-1 branch.
                    this.label = 1
                    // collecting never completes normally, so this lambda always suspends here
                    SharedFlowSource.collect(flow, collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                outcome
            }
            else -> {
                // Same state machine as branch 0; only the index given to ListenerCollector
                // differs.
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val flow = holder.flow
                    val collector = ListenerCollector(listener, 1)
                    this.label = 1
                    SharedFlowSource.collect(flow, collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                outcome
            }
        }
    }
}
