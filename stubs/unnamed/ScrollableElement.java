// Stand-in for Compose's scrollable element; ScrollLayoutElement does the scrolling, so this one adds nothing.
package unnamed;

public final class ScrollableElement extends Modifier {
    public ScrollableElement(Object overscroll, Object flingBehavior, Object bringIntoView, InteractionSource interactionSource, Orientation orientation, ScrollState state, boolean enabled, boolean reverseDirection) {
        // Every argument is ignored, unlike Compose's scrollable modifier.
        super(CHAIN, null, null, 0, 0);
    }
}
