package unnamed;

// Restart block of AlarmScreens.drawLoadingOverlay: draws it again with the same arguments.
public final class LoadingOverlayBlock implements TwoArgFunction {
    public final AlarmState state;
    public final ComposableLambda content;
    public final int changedFlags;

    public LoadingOverlayBlock(AlarmState state, ComposableLambda content, int changedFlags, int kind) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AlarmScreens.drawLoadingOverlay(state, content, (Composer) composer, changedFlags | 1);
        return UnitValue.INSTANCE;
    }
}
