// Stand-in for a Compose pointer-input handler over a TouchState (it handles nothing).
package unnamed;

public final class TouchHandler implements OneArgFunction {
    public final TouchState state;
    public final int kind;

    public TouchHandler(TouchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return UnitValue.INSTANCE;
    }
}
