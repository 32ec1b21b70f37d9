/*
 * Neither constructor keeps its kind. Only the two-argument one stores a SnackbarHostState. invoke
 * needs that state: it asks it to host itself in the passed composer and ignores the second
 * argument.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 11: the scaffold's snackbar slot showing the main screen's SnackbarHostState.
// Kind 12: restart block of AlarmScreens.drawMainScreen (kept unused: a pass re-runs the whole content).
public final class Wrapper implements Function2 {
    public final SnackbarHostState hostState;

    public Wrapper(int kind, SnackbarHostState hostState) {
        this.hostState = hostState;
    }

    public Wrapper(int changedFlags, int kind, Activity activity) {
        this.hostState = null;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        hostState.host((Composer) composer);
        return Unit.INSTANCE;
    }
}
