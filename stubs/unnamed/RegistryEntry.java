// Stand-in for AndroidX's ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it for one key.
package unnamed;

import java.util.ArrayList;

public final class RegistryEntry {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<RegistryObserver> observers = new ArrayList<>();

    public RegistryEntry(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
