// Stand-in for a Compose gesture-driven state: whether it takes input and the key its gesture handling restarts on.
package unnamed;

public final class GestureState {
    public boolean interactive;
    public Object gestureKey;

    public boolean isInteractive() {
        return interactive;
    }
}
