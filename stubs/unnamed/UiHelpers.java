// Stand-in for Compose's Arrangement.Top, a pointer-input modifier and Material 3's confirm dialog.
package unnamed;

public final class UiHelpers {
    public static final Arrangement TOP_ARRANGEMENT = new Arrangement(0);

    public static Modifier withHandler(Modifier modifier, OneArgFunction handler) {
        return modifier;
    }

    public static void confirmDialog(DialogState state, NoArgFunction onConfirm, NoArgFunction onDismiss, Composer composer, int changedFlags) {
    }
}
