// Stand-in for Compose's tween spec: a duration in milliseconds and an easing.
package unnamed;

public final class TimedAnimationSpec {
    /**
     * Arguments are dropped; Compose's tween keeps them.
     */
    public TimedAnimationSpec(int durationMillis, EasingCurve easing) {
    }
}
