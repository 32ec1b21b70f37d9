// Stand-in for an AlarmState gesture's stop callback (its suspend block).
package unnamed;

public final class ItemsFlow {
    public ItemsFlow(AlarmState state, Object continuation, int kind) {
    }
}
