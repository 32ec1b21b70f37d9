// Stand-in for Compose's PressInteraction.Press at a packed position.
package unnamed;

/**
 * The press position is dropped; Compose's Press keeps it as pressPosition.
 */
public final class PressedInteraction implements UiInteraction {
    public PressedInteraction(long pressPosition) {
    }
}
