// Stand-in for an AlarmState gesture's stop callback (its suspend block).
package unnamed;

public final class ItemsFlow {
    public final AlarmState state;
    public final int kind;

    public ItemsFlow(AlarmState state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
