// Stand-in for Compose's AnimationState.copy: the same animation state with another value.
package unnamed;

public final class AnimatedValueStates {
    public static AnimatedValueState withValue(AnimatedValueState state, float value) {
        return new AnimatedValueState(new MutableState(value));
    }
}
