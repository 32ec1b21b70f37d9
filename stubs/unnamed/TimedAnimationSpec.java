// Stand-in for Compose's tween spec: a duration in milliseconds and an easing.
package unnamed;

public final class TimedAnimationSpec {
    public final int durationMillis;
    public final EasingCurve easing;

    public TimedAnimationSpec(int durationMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
