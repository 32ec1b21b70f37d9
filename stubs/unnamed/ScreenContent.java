// Stand-in for a screen's content slot given the snackbar host and the floating action.
package unnamed;

public interface ScreenContent {
    void render(SnackbarHostState hostState, ComposableBlock floatingAction, Composer composer, int changedFlags);
}
