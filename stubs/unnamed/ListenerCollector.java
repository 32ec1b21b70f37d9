// Stand-in for a kotlinx FlowCollector lambda: hands each value, with its index (which collector), to the listener.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListenerCollector implements FlowCollector<Object> {
    public final FlowListener listener;
    public final int index;

    public ListenerCollector(FlowListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        listener.onValue(index, value);
        return Unit.INSTANCE;
    }
}
