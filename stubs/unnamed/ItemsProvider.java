// Stand-in for an AlarmState gesture's can-start check.
package unnamed;

public final class ItemsProvider {
    public final AlarmState state;
    public final int kind;

    public ItemsProvider(AlarmState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
