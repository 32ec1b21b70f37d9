// Stand-in for a Compose pointer-input state (only named as a type here).
package unnamed;

public final class TouchState {
}
