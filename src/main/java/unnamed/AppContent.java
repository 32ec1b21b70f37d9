/*
 * Wraps the main screen as the Function2 a composer host calls. Each invoke passes the composer to
 * AlarmScreens.drawMainScreen with changed flags of 0 and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// MainActivity's content: the main screen.
public final class AppContent implements Function2 {
    public final Activity activity;

    public AppContent(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        AlarmScreens.drawMainScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
