// Stand-in for Compose's map of provided composition locals (LocalKey to value).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionContext extends HashMap<LocalKey, Object> {
    public CompositionContext(Map<LocalKey, Object> provided) {
        super(provided);
    }
}
