/*
 * Draws the navigation bar with the tab in tabState shown as selected, and gives it two click
 * handlers that write ALARMS or SETTINGS back into that same state. The bar reads the state and
 * the handlers write it, so a click triggers recomposition with the new selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The scaffold's bottom bar: the navigation bar switching between the alarm list and the settings.
public final class BottomBarContent implements Function2 {
    public final MutableState tabState;

    public BottomBarContent(MutableState tabState, int kind) {
        this.tabState = tabState;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Each handler only writes the state and does nothing else.
        Function0 onAlarms = () -> {
            tabState.setValue(ScreenTab.ALARMS);
            return Unit.INSTANCE;
        };
        Function0 onSettings = () -> {
            tabState.setValue(ScreenTab.SETTINGS);
            return Unit.INSTANCE;
        };
        AlarmScreens.drawNavigationBar((ScreenTab) tabState.getValue(), onAlarms, onSettings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
