// Stand-in for AndroidX's registry lifecycle observer and CallbackAndContract: while started, results for the key go to the callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RegistryObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Function1 callback;
    public final CloseableUtils contract;

    public RegistryObserver(ActivityResultRegistry registry, String key, Function1 callback, CloseableUtils contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    public void onStateChanged(LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.keyToCallback.put(key, this);
            registry.deliverPending(key, this);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
