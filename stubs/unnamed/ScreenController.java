// Stand-in for a Material 3 screen state holder: the snackbar host its content shows.
package unnamed;

public final class ScreenController {
    public SnackbarHostState hostState;
}
