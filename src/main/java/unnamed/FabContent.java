/*
 * Supplies the scaffold's floating action button content. The button is drawn only while tabState
 * is ALARMS, and its click calls AlarmScreens.startNewAlarm with the shared list, editor and tab
 * states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The scaffold's floating action button: on the alarm list, "+ Neuer Wecker" opens the editor on a new alarm.
public final class FabContent implements Function2 {
    public final CoroutineScope scope;
    public final MutableState tabState;
    public final MutableState alarms;
    public final MutableState editingAlarm;
    public final MutableState editingExisting;
    public final SnackbarHostState errorLog;

    public FabContent(CoroutineScope scope, MutableState tabState, MutableState alarms, MutableState editingAlarm, MutableState editingExisting, SnackbarHostState errorLog) {
        this.scope = scope;
        this.tabState = tabState;
        this.alarms = alarms;
        this.editingAlarm = editingAlarm;
        this.editingExisting = editingExisting;
        this.errorLog = errorLog;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        // On any other tab an empty group is opened and closed, so nothing is drawn.
        if (tabState.getValue() != ScreenTab.ALARMS) {
            // Keys 1 and 2 keep the empty branch and the button branch in separate replace groups,
            // so switching tabs swaps the content instead of reusing the other branch's slots.
            c.startReplaceGroup(1);
            c.endGroup(false);
            return Unit.INSTANCE;
        }
        c.startReplaceGroup(2);
        BodyContent.button(c, "+ Neuer Wecker", () -> AlarmScreens.startNewAlarm(scope, alarms, editingAlarm, editingExisting, tabState, errorLog));
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
