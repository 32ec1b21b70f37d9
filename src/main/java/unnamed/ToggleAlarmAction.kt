/*
 * Handles an alarm's enable switch. Turning an alarm on without permission to schedule exact
 * alarms shows a snackbar prompt and reloads the stored alarms. In all other cases it schedules or
 * cancels the alarm, saves it, and publishes the store's result. If any step fails, it shows a
 * failure message and reloads the stored list.
 */
package unnamed

import android.app.Activity
import android.util.Log
import de.mellevex.litawake.alarm.AlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleAlarmAction(
    val alarmScheduler: AlarmScheduler,
    val alarmStore: AlarmStore,
    val coroutineScope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val activity: Activity,
    val alarmState: MutableState
) : (Alarm, Boolean) -> Unit {

    override fun invoke(alarm: Alarm, enabled: Boolean) {
        try {
            // Only enabling is blocked; an alarm can always be turned off, even without
            // exact-alarm permission.
            if (enabled && !alarmScheduler.canScheduleExactAlarms()) {
                try {
                    coroutineScope.launch {
                        showExactAlarmPrompt(
                            snackbarHostState = snackbarHostState,
                            message = "Erlaube exakte Alarme, bevor du diesen Wecker einschaltest.",
                            activity = activity
                        )
                    }
                } catch (e: Exception) {
                    Log.e("LitAwakeApp", "Exact alarm permission prompt could not be started", e)
                }
                // Reloading from the store sets the displayed list back to the saved data, so the
                // switch does not stay in the requested position.
                alarmState.value = alarmStore.loadAlarms()
                return
            }
            // The new enabled value is passed into Alarm.copy; updated.enabled then decides
            // between schedule and cancel.
            val updated = Alarm.copy(alarm, 0, 0, null, 0, enabled, 0, 0, null, null, 990)
            if (updated.enabled) alarmScheduler.schedule(updated) else alarmScheduler.cancel(updated.id)
            // The state takes the list that saveAlarm returns.
            alarmState.value = alarmStore.saveAlarm(updated)
        } catch (e: Exception) {
            showFailure(coroutineScope, snackbarHostState, "Weckerstatus konnte nicht geändert werden.", e)
            // A reload after a failure resets the UI to whatever the store holds.
            alarmState.value = alarmStore.loadAlarms()
        }
    }
}
