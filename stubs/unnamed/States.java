// Stand-in for Compose's mutableStateOf and rememberUpdatedState, and Material 3's AlertDialog as the delete confirmation.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class States {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    // The latest value, without a new pass: callbacks read it later.
    public static MutableState rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Empty.value) {
            state = new MutableState(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).current = value;
        return (MutableState) state;
    }

    // Material 3's AlertDialog as the main screen's delete confirmation; shown while composed.
    public static void deleteConfirmDialog(Alarm alarm, Function0 onConfirm, Function0 onDismiss, Composer composer, int changedFlags) {
        ComposeNodes.dialog(composer, context -> new android.app.AlertDialog.Builder(context)
                .setTitle("Wecker löschen?")
                .setMessage(TimeFormat.formatTime(alarm) + " " + alarm.label + " wird gelöscht.")
                .setPositiveButton("Löschen", (dialog, which) -> onConfirm.invoke())
                .setNegativeButton("Abbrechen", (dialog, which) -> onDismiss.invoke())
                .setOnCancelListener(dialog -> onDismiss.invoke())
                .create());
    }
}
