package unnamed;

// Restart block of AlarmScreens.drawNavItem: draws it again with the same arguments.
public final class NavItemBlock implements TwoArgFunction {
    public final int changedFlags;
    public final Content onClick;
    public final String icon;
    public final String label;
    public final boolean selected;

    public NavItemBlock(int changedFlags, Content onClick, String icon, String label, boolean selected) {
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AlarmScreens.drawNavItem(changedFlags | 1, onClick, (Composer) composer, icon, label, selected);
        return UnitValue.INSTANCE;
    }
}
