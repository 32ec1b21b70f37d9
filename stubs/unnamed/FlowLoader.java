// Stand-in for the suspend block of an AlarmState's pointer-input modifier; it does nothing here.
package unnamed;

import kotlin.Unit;

public final class FlowLoader implements TwoArgFunction {
    public FlowLoader(AlarmState state, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
