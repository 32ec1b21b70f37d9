// Stand-in for Compose's Arrangement.Top, a pointer-input modifier and Material 3's confirm dialog.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiHelpers {
    public static final Arrangement TOP_ARRANGEMENT = new Arrangement(0);

    public static Modifier withHandler(Modifier modifier, Function1 handler) {
        // Drops the handler; Compose's pointerInput installs it.
        return modifier;
    }

    public static void confirmDialog(DialogState state, Function0 onConfirm, Function0 onDismiss, Composer composer, int changedFlags) {
    }
}
