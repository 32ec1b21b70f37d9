// Stand-in for a screen state holder's launched effects (they do nothing).
package unnamed;

import kotlin.Unit;

public final class ScreenEffect implements TwoArgFunction {
    public ScreenEffect(ScreenController controller, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
