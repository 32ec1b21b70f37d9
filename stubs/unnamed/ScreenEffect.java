// Stand-in for a screen state holder's launched effects (they do nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenEffect implements Function2 {
    public ScreenEffect(ScreenController controller, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
