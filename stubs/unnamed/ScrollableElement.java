// Stand-in for Compose's scrollable element; ScrollLayoutElement does the scrolling, so this one adds nothing.
package unnamed;

public final class ScrollableElement extends Modifier {
    public final InteractionSource interactionSource;
    public final Orientation orientation;
    public final ScrollState state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(Object overscroll, Object flingBehavior, Object bringIntoView, InteractionSource interactionSource, Orientation orientation, ScrollState state, boolean enabled, boolean reverseDirection) {
        super(CHAIN, null, null, 0, 0);
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
