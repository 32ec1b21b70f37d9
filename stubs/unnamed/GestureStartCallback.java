// Stand-in for a GestureState gesture's start callback (its suspend block).
package unnamed;

public final class GestureStartCallback {
    public GestureStartCallback(GestureState state, Object continuation) {
    }
}
