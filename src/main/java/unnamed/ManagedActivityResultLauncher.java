/*
 * Reads launcherHolder.launcher on each launch call, so whatever launcher the holder holds at that
 * moment is the one used.
 */
package unnamed;

// The tone picker launcher the editor calls; it launches through the currently registered launcher.
public final class ManagedActivityResultLauncher {
    public final ActivityResultLauncherHolder launcherHolder;

    public ManagedActivityResultLauncher(ActivityResultLauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    public void launch(Object input) {
        launcherHolder.launcher.launch(input);
    }
}
