// Stand-in for Compose's MutableState: setting a different value asks the host view for one recomposition pass.
package unnamed;

public final class MutableState implements State {
    // Not named value, so Kotlin's `state.value = x` goes through setValue.
    Object current;
    public final ComposeHostView host = ComposeHostView.current;

    public MutableState(Object value) {
        this.current = value;
    }

    @Override
    public Object getValue() {
        return current;
    }

    public void setValue(Object newValue) {
        if (!CloseableUtils.areEqual(current, newValue)) {
            current = newValue;
            if (host != null) {
                host.scheduleRecompose();
            }
        }
    }
}
