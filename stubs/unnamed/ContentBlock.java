// Stand-in for a Compose composable-singleton body (composer, changed flags); it shows nothing.
package unnamed;

public final class ContentBlock implements TwoArgFunction {
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return UnitValue.INSTANCE;
    }
}
