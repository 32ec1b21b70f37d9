// Stand-in for a GestureState gesture's can-start check.
package unnamed;

public final class GestureStartCheck {
    public GestureStartCheck(GestureState state, int kind) {
    }
}
