// Stand-in for Compose's scroll scope: the scrolling logic it dispatches to.
package unnamed;

public final class ScrollScopeRef {
    public ScrollLogic logic;
}
