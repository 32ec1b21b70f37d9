// Stand-in for Compose's scroll layout element: the node measures its content unbounded and scrolls it by the state.
package unnamed;

public final class ScrollLayoutElement extends Modifier {
    public ScrollLayoutElement(ScrollState state) {
        super(SCROLL, state, null, 0, 0);
    }
}
