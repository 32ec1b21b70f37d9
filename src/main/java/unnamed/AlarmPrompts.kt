/*
 * Two top-level snackbar helpers for the main screen. One offers the exact-alarm system setting as
 * the snackbar action, and the other hands a failure to AlarmScreens.reportError together with the
 * scope the snackbar is shown in.
 */
package unnamed

import android.app.Activity
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope

// Snackbar prompt leading to the system setting that allows exact alarms for this app.
fun showExactAlarmPrompt(snackbarHostState: SnackbarHostState, message: String, activity: Activity) {
    // Erlauben is the action label, and the trailing lambda opens the settings screen when that
    // action is used.
    snackbarHostState.showSnackbar(message, "Erlauben") {
        AlarmScreens.openSettingsScreen(activity, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, false)
    }
}

// Logs a failure and shows its message in the snackbar, as the main screen reports its errors.
fun showFailure(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String, e: Exception) {
    AlarmScreens.reportError(scope, snackbarHostState, message, e)
}
