package unnamed;

// Registers the tone picker launcher while remembered (DisposableEffect): unregisters it when forgotten.
public final class ResultCallback implements RememberObserver {
    public final ContentFunction register;
    public NoArgFunction unregister;

    public ResultCallback(ContentFunction register) {
        this.register = register;
    }

    @Override
    public void onRemembered() {
        unregister = (NoArgFunction) register.invoke(null);
    }

    @Override
    public void onForgotten() {
        unregister.invoke();
    }
}
