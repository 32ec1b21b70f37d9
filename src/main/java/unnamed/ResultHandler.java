package unnamed;

// Holds the registered launcher of the tone picker (set while registered).
public final class ResultHandler {
    public PermissionLauncher launcher;
}
