/*
 * A mutable box whose public launcher field is read and written directly, with no null check or
 * synchronisation.
 */
package unnamed;

// Holds the registered launcher of the tone picker (set while registered).
public final class ActivityResultLauncherHolder {
    public ActivityResultLauncher launcher;
}
