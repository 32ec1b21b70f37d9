package unnamed;

// Restart block of AlarmScreens.drawNavigationBar: draws it again with the same arguments.
public final class NavBarBlock implements TwoArgFunction {
    public final ScreenTab selectedTab;
    public final Content onAlarmsClick;
    public final Content onSettingsClick;
    public final int changedFlags;

    public NavBarBlock(ScreenTab selectedTab, Content onAlarmsClick, Content onSettingsClick, int changedFlags, int kind) {
        this.selectedTab = selectedTab;
        this.onAlarmsClick = onAlarmsClick;
        this.onSettingsClick = onSettingsClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AlarmScreens.drawNavigationBar(selectedTab, onAlarmsClick, onSettingsClick, (Composer) composer, changedFlags | 1);
        return UnitValue.INSTANCE;
    }
}
