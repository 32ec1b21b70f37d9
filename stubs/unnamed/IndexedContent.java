// Stand-in for a Compose composable-singleton body (kind tells which); it shows nothing.
package unnamed;

public final class IndexedContent implements TwoArgFunction {
    public final int kind;

    public IndexedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return UnitValue.INSTANCE;
    }
}
