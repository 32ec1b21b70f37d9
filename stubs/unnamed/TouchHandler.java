// Stand-in for a Compose pointer-input handler over a TouchState (it handles nothing).
package unnamed;

import kotlin.Unit;

public final class TouchHandler implements OneArgFunction {
    public TouchHandler(TouchState state, int kind) {
    }

    @Override
    public Object invoke(Object event) {
        return Unit.INSTANCE;
    }
}
