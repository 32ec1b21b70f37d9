// Stand-in for Compose's Animatable of Dp values: the current value in a state, set at once by snapTo.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DpAnimatable {
    public MutableState valueState;

    public Object snapTo(Continuation continuation, Object value) {
        valueState.setValue(value);
        return Unit.INSTANCE;
    }
}
