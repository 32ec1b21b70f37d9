package unnamed;

import android.app.Activity;

// Kind 11: the scaffold's snackbar slot showing the main screen's SnackbarHostState.
// Kind 12: restart block of AlarmScreens.drawSettingsContent.
public final class Wrapper implements TwoArgFunction {
    public final int kind;
    public final int changedFlags;
    public final Object value;

    public Wrapper(int kind, SnackbarHostState hostState) {
        this.kind = kind;
        this.changedFlags = 0;
        this.value = hostState;
    }

    public Wrapper(int changedFlags, int kind, Activity activity) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.value = activity;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 11) {
            ((SnackbarHostState) value).host((Composer) composer);
        } else {
            AlarmScreens.drawSettingsContent((Activity) value, (Composer) composer, changedFlags | 1);
        }
        return UnitValue.INSTANCE;
    }
}
