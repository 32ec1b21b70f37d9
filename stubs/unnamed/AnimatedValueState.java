// Stand-in for Compose's AnimationState of a float: the current value in a state.
package unnamed;

public final class AnimatedValueState {
    public final MutableState valueState;

    public AnimatedValueState(MutableState valueState) {
        this.valueState = valueState;
    }
}
