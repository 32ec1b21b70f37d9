/*
 * Takes a gesture state, content, change flags and a kind, but stores none of them.
 */
package unnamed;

// Restart block of AlarmScreens.drawGestureContainer (kept unused: a pass re-runs the whole content).
public final class GestureContainerBlock {
    public GestureContainerBlock(GestureState state, ComposableLambda content, int changedFlags, int kind) {
    }
}
