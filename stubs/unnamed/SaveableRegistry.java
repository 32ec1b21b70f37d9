// Stand-in for Compose's SaveableStateRegistry: rememberSaveable values by key, and the ones restored.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SaveableRegistry {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public Bundle restored;

    public Map<String, List> performSave() {
        LinkedHashMap<String, List> saved = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            ArrayList list = new ArrayList();
            list.add(entry.getValue());
            saved.put(entry.getKey(), list);
        }
        return saved;
    }

    // The restored value for the key, once, or null.
    public Object consumeRestored(String key) {
        List list = restored == null ? null : (List) restored.get(key);
        if (list == null) {
            return null;
        }
        // Drops the whole list for the key; Compose keeps the remaining values for the next
        // consumer of that key.
        restored.remove(key);
        return list.get(0);
    }
}
