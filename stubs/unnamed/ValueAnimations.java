// Stand-in for Compose's AnimationState.animateTo; with no frame clock here it is one step straight to the target.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueAnimations {
    /**
     * Spec's duration and easing are ignored here, unlike Compose.
     */
    public static Object animateTo(AnimatedValueState state, float target, TimedAnimationSpec spec, StepCallback onStep, Continuation continuation) {
        state.valueState.setValue(target);
        onStep.step(target);
        return Unit.INSTANCE;
    }
}
