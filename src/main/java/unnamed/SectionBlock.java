package unnamed;

// Restart block of AlarmScreens.drawSection: draws it again with the same arguments.
public final class SectionBlock implements TwoArgFunction {
    public final int changedFlags;
    public final Modifier modifier;
    public final ContentFunction onDraw;

    public SectionBlock(int changedFlags, int kind, Modifier modifier, ContentFunction onDraw) {
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AlarmScreens.drawSection(modifier, onDraw, (Composer) composer, changedFlags | 1);
        return UnitValue.INSTANCE;
    }
}
