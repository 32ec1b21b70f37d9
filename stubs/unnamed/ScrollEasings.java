// Stand-in for the easing of scroll animations (linear).
package unnamed;

public final class ScrollEasings {
    public static final EasingCurve easing = fraction -> fraction;
}
