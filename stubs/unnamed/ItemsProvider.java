// Stand-in for an AlarmState gesture's can-start check.
package unnamed;

public final class ItemsProvider {
    public ItemsProvider(AlarmState state, int kind) {
    }
}
