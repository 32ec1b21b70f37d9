// Stand-in for a Compose pointer-input handler over a TouchState (it handles nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchHandler implements Function1 {
    public TouchHandler(TouchState state, int kind) {
    }

    @Override
    public Object invoke(Object event) {
        return Unit.INSTANCE;
    }
}
