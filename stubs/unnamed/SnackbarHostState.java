// Stand-in for Material 3's SnackbarHostState and SnackbarHost: the current message with an optional action, shown in the window.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public final class SnackbarHostState {
    // The message shown: {message, actionLabel, onAction}, or null.
    public final MutableState current = States.mutableStateOf(null);
    final Handler handler = new Handler(Looper.getMainLooper());

    // A message without action goes after 4 s; one with an action stays until tapped or replaced.
    public void showSnackbar(String message, String actionLabel, Runnable onAction) {
        // Unlike Material 3, which suspends and shows queued messages in turn, this returns at
        // once and a new message replaces the one shown.
        Object[] data = {message, actionLabel, onAction};
        current.setValue(data);
        if (actionLabel == null) {
            handler.postDelayed(() -> {
                if (current.getValue() == data) {
                    dismiss();
                }
            }, 4000);
        }
    }

    public void dismiss() {
        current.setValue(null);
    }

    // SnackbarHost: a row with the message and the action button.
    public void host(Composer composer) {
        Object[] data = (Object[]) current.getValue();
        if (data == null) {
            composer.startReplaceGroup(1);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(2);
        Modifier box = CloseableUtils.background(ListUtils.padding(SizeModifiers.fillWidth, 12.0F, 4.0F), 0xFF3A4350L << 32, new Shape(8.0F));
        ComposeNodes.layout(composer, Layout.rowMeasurePolicy(new Spacing(8.0F, new Arrangement(0)), ComposeNodeKeys.centerVertically, composer, 0), ListUtils.padding(box, 12.0F, 8.0F));
        TextCompose.text((String) data[0], new WeightModifier(1.0F, true), 0xFFFFFFFFL << 32, TextUnits.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262122);
        if (data[1] != null) {
            Button action = ComposeNodes.view(composer, null, Button::new);
            action.setText((String) data[1]);
            action.setOnClickListener(v -> {
                dismiss();
                ((Runnable) data[2]).run();
            });
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
