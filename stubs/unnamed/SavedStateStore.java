// Stand-in for AndroidX's SavedStateRegistry: restored entries not yet taken (regular), flows and providers saved on save.
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;

public final class SavedStateStore {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, StateFlow> flows = new LinkedHashMap<>();
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();

    public void put(Object value, String key) {
        regular.put(key, value);
    }
}
