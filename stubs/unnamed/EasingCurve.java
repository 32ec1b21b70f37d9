// Stand-in for Compose's Easing: maps animation progress 0..1 to output progress.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
