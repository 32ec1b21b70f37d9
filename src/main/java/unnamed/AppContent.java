package unnamed;

import android.app.Activity;

import kotlin.Unit;

// MainActivity's content: the main screen.
public final class AppContent implements TwoArgFunction {
    public final Activity activity;

    public AppContent(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        AlarmScreens.drawSettingsContent(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
