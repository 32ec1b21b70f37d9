// Stand-in for a GestureState gesture's stop callback (its suspend block).
package unnamed;

public final class GestureStopCallback {
    public GestureStopCallback(GestureState state, Object continuation, int kind) {
    }
}
