// Stand-in for Compose's onGloballyPositioned element: the callback gets the node View after each layout.
package unnamed;

public final class PositionedModifier extends Modifier {
    public PositionedModifier(Object callback) {
        super(POSITIONED, callback, null, 0, 0);
    }
}
