// Stand-in for a Compose composable-singleton body (composer, changed flags); it shows nothing.
package unnamed;

import kotlin.Unit;

public final class ContentBlock implements TwoArgFunction {
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return Unit.INSTANCE;
    }
}
