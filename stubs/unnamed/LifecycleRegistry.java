// Stand-in for AndroidX's LifecycleRegistry: the current state and the observers told of each event.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<RegistryObserver> observers = new ArrayList<>();

    /**
     * An observer added here hears no earlier events, while AndroidX's addObserver at once replays
     * events up to the current state.
     */
    public void addObserver(RegistryObserver observer) {
        observers.add(observer);
    }

    public void handleEvent(LifecycleEvent event) {
        state = event.target;
        for (RegistryObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(event);
        }
    }
}
