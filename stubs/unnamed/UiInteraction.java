// Stand-in for Compose's Interaction (press, hover, focus).
package unnamed;

public interface UiInteraction {
}
