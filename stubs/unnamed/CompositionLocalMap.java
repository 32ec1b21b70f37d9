// Stand-in for Compose's map of provided composition locals (LocalKey to value).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap extends HashMap<LocalKey, Object> {
    public CompositionLocalMap(Map<LocalKey, Object> provided) {
        super(provided);
    }
}
