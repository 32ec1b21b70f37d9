// Stand-in for the suspend block of a GestureState's pointer-input modifier; it does nothing here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GestureInputBlock implements Function2 {
    public GestureInputBlock(GestureState state, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
