package unnamed;

// Restart block of AlarmScreens.drawNavigationBar (kept unused: a pass re-runs the whole content).
public final class NavBarBlock {
    public NavBarBlock(ScreenTab selectedTab, Content onAlarmsClick, Content onSettingsClick, int changedFlags, int kind) {
    }
}
