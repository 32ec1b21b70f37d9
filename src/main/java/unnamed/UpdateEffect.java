/*
 * Body of the main screen's launched effect: it passes the scope, update state, manager and
 * snackbar it was built with to AlarmScreens.checkForUpdates and returns Unit. The effect's own
 * scope and continuation are not used.
 */
package unnamed;

import de.mellevex.litawake.update.UpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The main screen's launched effect: checks for an update once when the screen is first shown.
public final class UpdateEffect implements Function2 {
    public final CoroutineScope scope;
    public final MutableState updateState;
    public final UpdateManager updateManager;
    public final SnackbarHostState errorLog;

    public UpdateEffect(CoroutineScope scope, MutableState updateState, UpdateManager updateManager, SnackbarHostState errorLog, Object continuation, int kind) {
        this.scope = scope;
        this.updateState = updateState;
        this.updateManager = updateManager;
        this.errorLog = errorLog;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        // Called as an ordinary method with no continuation, so the effect body itself never
        // suspends.
        AlarmScreens.checkForUpdates(scope, updateState, updateManager, errorLog);
        return Unit.INSTANCE;
    }
}
