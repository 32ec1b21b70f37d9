// Stand-in for Compose's PressGestureScope: await suspends until the current press is released.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class PressGestureScope {
    @JvmField
    val released = CompletableDeferred<Unit>()

    fun await(continuation: Continuation<Any?>): Any? = released::await.startCoroutineUninterceptedOrReturn(continuation)
}
