// Stand-in for Compose's Modifier.drawBehind: the node's View draws through ComposeDrawScope.
package unnamed;

public final class ModifierBuilder {
    public static Modifier drawWith(Modifier modifier, OneArgFunction onDraw) {
        return modifier.then(new Modifier(Modifier.DRAW, onDraw, null, 0, 0));
    }
}
