package unnamed;

// The tone picker launcher the editor calls; it launches through the currently registered launcher.
public final class ResultLauncherHolder {
    public final ResultHandler handler;

    public ResultLauncherHolder(ResultHandler handler) {
        this.handler = handler;
    }

    public void launch(Object input) {
        handler.launcher.launch(input);
    }
}
