package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Applies function in one of four ways, chosen by kind.
 */
public final class MappingFunction implements Function1 {
    public final int kind;
    public final Object function;

    public MappingFunction(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    public MappingFunction(int i, Object function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object function = this.function;
        switch (i) {
            case 0:
                InputNode node = (InputNode) obj;
                Object obj2 = null;
                if (node instanceof GestureNode) {
                    obj2 = ((Boolean) ((Function1) function).invoke(((GestureNode) node).handler)).booleanValue();
                } else {
                    // If illegalState returns, obj2 is still null and null is returned.
                    Errors.illegalState("Node is not a GestureNode instance");
                }
                return (Boolean) obj2;
            case 1:
                Snapshot snapshot = (Snapshot) ((Function1) function).invoke((SnapshotRequest) obj);
                // The snapshot is created outside the lock. Only the update of openIds is guarded
                // by SnapshotRegistry.LOCK.
                synchronized (SnapshotRegistry.LOCK) {
                    try {
                        SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.getId());
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return snapshot;
            case 5:
                // function is a Map here: the value's entry in it, such as a day's short name.
                return ((Map) function).get(obj);
            default:
                Long value = (Long) obj;
                // A null value throws a NullPointerException before function is called.
                value.getClass();
                return ((Function1) function).invoke(value);
        }
    }
}
