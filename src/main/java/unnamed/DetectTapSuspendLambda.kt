/*
 * Runs a single tap-gesture wait inside a pointer-input scope. invoke builds a fresh copy through
 * create, which stores the PointerScope in pointerScope, and then starts invokeSuspend on that
 * copy. On label 0 the copy sets label to 1 and calls TapGestures.awaitGesture with itself as the
 * continuation. If the call suspends, a later resume with label 1 only passes the result through
 * throwOnFailure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer-input body that runs one TapGestures.awaitGesture with the captured handlers and returns
 * Unit when it completes.
 */
class DetectTapSuspendLambda(
    val coroutineScope: CoroutineScope,
    val pressState: PressGestureScope,
    val onPress: PressHandler,
    val onTap: TapHandler,
    completion: Continuation<Any?>
) : RestrictedSuspendLambda(completion), (Any?, Any?) -> Any? {

    /**
     * 0 before the first run, 1 once awaitGesture has been called.
     */
    var label = 0
    /**
     * Set only by create and cast to PointerScope on the first run.
     */
    var pointerScope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerScope
        return (create(p2 as Continuation<Any?>, scope) as DetectTapSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * The PointerScope passed as value is kept on the new instance, not on this template.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val onPress = this.onPress
        val onTap = this.onTap
        val lambda = DetectTapSuspendLambda(coroutineScope, pressState, onPress, onTap, completion)
        lambda.pointerScope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        if (state != 0) {
            // This class only ever sets labels 0 and 1.
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val scope = pointerScope as PointerScope
            // The label is set before the call so a resume after suspension finishes with Unit.
            this.label = 1
            val outcome = TapGestures.awaitGesture(scope, coroutineScope, pressState, onPress, onTap, this)
            // If awaitGesture completes without suspending, execution falls through and returns
            // Unit at once.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
