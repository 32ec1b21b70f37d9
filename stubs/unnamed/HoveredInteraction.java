// Stand-in for Compose's HoverInteraction.Enter.
package unnamed;

public final class HoveredInteraction implements UiInteraction {
}
