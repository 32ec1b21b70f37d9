// Stand-in for AndroidX's ActivityResultLauncher: launches the contract under its registry key.
package unnamed;

public final class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final CloseableUtils contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, CloseableUtils contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
