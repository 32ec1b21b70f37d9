/*
 * Receives the selected tab, both click handlers, change flags and a kind, and keeps none of them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Restart block of AlarmScreens.drawNavigationBar (kept unused: a pass re-runs the whole content).
public final class NavBarBlock {
    public NavBarBlock(ScreenTab selectedTab, Function0 onAlarmsClick, Function0 onSettingsClick, int changedFlags, int kind) {
    }
}
