// Stand-in for Compose's DrawContext of a CanvasDrawScope.
package unnamed;

public final class ScopeDrawContext {
    public ComposeDrawScope owner;
    public DrawTransform transform;
}
