// Stand-in for Compose's PressInteraction.Press at a packed position.
package unnamed;

public final class PressedInteraction implements UiInteraction {
    public final long pressPosition;

    public PressedInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
