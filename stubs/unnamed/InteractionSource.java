// Stand-in for Compose's MutableInteractionSource of a scroll state.
package unnamed;

public final class InteractionSource {
}
