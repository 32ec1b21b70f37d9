// Stand-in for a Compose composable-singleton body (kind tells which); it shows nothing.
package unnamed;

import kotlin.Unit;

public final class IndexedContent implements TwoArgFunction {
    public IndexedContent(int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return Unit.INSTANCE;
    }
}
