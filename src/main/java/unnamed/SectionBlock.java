package unnamed;

// Restart block of AlarmScreens.drawSection (kept unused: a pass re-runs the whole content).
public final class SectionBlock {
    public SectionBlock(int changedFlags, int kind, Modifier modifier, ContentFunction onDraw) {
    }
}
