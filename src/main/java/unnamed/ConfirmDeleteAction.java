/*
 * Runs when the delete dialog is confirmed. It cancels the scheduled alarm, stores the list that
 * the store returns after the delete, and clears the editor if it held this alarm. Any exception
 * is reported through AlarmScreens.reportError instead of propagating.
 */
package unnamed;

import de.mellevex.litawake.alarm.AlarmScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Confirming the delete dialog: disarms and removes the alarm (and drops it from the editor), then closes the dialog.
public final class ConfirmDeleteAction implements Function0 {
    public final Alarm alarm;
    public final AlarmScheduler scheduler;
    public final AlarmStore store;
    public final MutableState alarms;
    public final MutableState editingAlarm;
    public final MutableState pendingAlarm;
    public final MutableState tabState;
    public final CoroutineScope scope;
    public final SnackbarHostState errorLog;

    public ConfirmDeleteAction(Alarm alarm, AlarmScheduler scheduler, AlarmStore store, MutableState alarms, MutableState editingAlarm, MutableState pendingAlarm, MutableState tabState, CoroutineScope scope, SnackbarHostState errorLog) {
        this.alarm = alarm;
        this.scheduler = scheduler;
        this.store = store;
        this.alarms = alarms;
        this.editingAlarm = editingAlarm;
        this.pendingAlarm = pendingAlarm;
        this.tabState = tabState;
        this.scope = scope;
        this.errorLog = errorLog;
    }

    @Override
    public Object invoke() {
        try {
            // Cancel runs before the delete, so if cancel throws, the store still keeps the alarm
            // and the list state is left unchanged.
            scheduler.cancel(alarm.id);
            // The whole list state is replaced by whatever deleteAlarm returns.
            alarms.setValue(store.deleteAlarm(alarm.id));
            Alarm draft = (Alarm) editingAlarm.getValue();
            // Only a draft with the same id is dropped, so an editor open on a different alarm
            // stays open.
            if (draft != null && draft.id == alarm.id) {
                editingAlarm.setValue(null);
                tabState.setValue(ScreenTab.ALARMS);
            }
        } catch (Exception e) {
            AlarmScreens.reportError(scope, errorLog, "Wecker konnte nicht gelöscht werden.", e);
        }
        // Runs after both success and failure, so the dialog closes either way.
        pendingAlarm.setValue(null);
        return Unit.INSTANCE;
    }
}
