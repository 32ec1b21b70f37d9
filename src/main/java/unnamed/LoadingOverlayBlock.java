package unnamed;

// Restart block of AlarmScreens.drawLoadingOverlay (kept unused: a pass re-runs the whole content).
public final class LoadingOverlayBlock {
    public LoadingOverlayBlock(AlarmState state, ComposableLambda content, int changedFlags, int kind) {
    }
}
