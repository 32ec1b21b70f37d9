// Stand-in for Compose's spring animation spec.
package unnamed;

public final class SpringSpec {
    /**
     * Arguments are dropped; Compose's SpringSpec keeps them.
     */
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
    }
}
