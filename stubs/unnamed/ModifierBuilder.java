// Stand-in for Compose's Modifier.drawBehind: the node's View draws through ComposeDrawScope.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierBuilder {
    public static Modifier drawWith(Modifier modifier, Function1 onDraw) {
        return modifier.then(new Modifier(Modifier.DRAW, onDraw, null, 0, 0));
    }
}
