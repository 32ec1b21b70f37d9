/*
 * A coroutine state machine that brings an elevation animatable to a target value. invoke builds a
 * fresh instance through create and runs invokeSuspend with label 0. That pass reads the current
 * value and returns Unit at once when it already equals the target; otherwise it snaps (label 1)
 * or animates with a starting interaction (label 2). If the snap or animation suspends, the
 * coroutine machinery later calls invokeSuspend again with the label already set, and that pass
 * only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Moves animatable to target. It does nothing when already equal, snaps when animate is false, and
 * otherwise animates with an interaction chosen from the starting level.
 */
class AnimateElevationSuspendLambda(
    val animatable: DpAnimatable,
    val target: Float,
    val animate: Boolean,
    val elevation: ElevationLevels,
    val interaction: UiInteraction,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 before the first step, 1 while waiting on snapTo and 2 while waiting on the animation. Any
     * other value on resume is rejected.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // The scope is only cast: create ignores its value argument, so the body never uses the
        // scope.
        return (create(p2 as Continuation<Any?>, scope) as AnimateElevationSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val elevation = this.elevation
        val interaction = this.interaction
        return AnimateElevationSuspendLambda(animatable, target, animate, elevation, interaction, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        var fromInteraction: UiInteraction? = null
        if (state != 0) {
            // Labels 1 (after snapTo) and 2 (after animate) both finish with Unit.
            if (state != 1 && state != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, a failed snap or animation result is rethrown here before the shared
            // return of Unit.
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val animatable = this.animatable
            // Reads the value currently held in valueState.
            val current = (animatable.valueState.value as DpValue).value
            val target = this.target
            // Already at the target: no snap or animation, and Unit is returned at once.
            if (!DpValue.sameAs(current, target)) {
                val animate = this.animate
                if (!animate) {
                    val targetValue = DpValue(target)
                    this.label = 1
                    // If snapTo finished without suspending, control falls through to the return
                    // of Unit.
                    if (animatable.snapTo(this, targetValue) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // pick the interaction that matches the level the animation starts from
                    val latest = (animatable.valueState.value as DpValue).value
                    // A start at 0 gives a pressed interaction and a start at elevation.level
                    // gives hovered. Any other start leaves fromInteraction null.
                    if (DpValue.sameAs(latest, 0.0f)) {
                        fromInteraction = PressedInteraction(0L)
                    } else if (DpValue.sameAs(latest, elevation.level)) {
                        fromInteraction = HoveredInteraction()
                    } else if (DpValue.sameAs(latest, 0.0f)) {
                        fromInteraction = FocusedInteraction()
                    }
                    // The label is set before the call so a resume takes the shared finish path.
                    this.label = 2
                    // Worked: with elevation.level 4, the animatable at 4 and a target of 0, the
                    // start matches the level, so a hovered interaction is passed as the starting
                    // one.
                    if (ElevationAnimation.animate(animatable, target, fromInteraction, interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return Unit
    }
}
