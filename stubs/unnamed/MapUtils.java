// Stand-in for Kotlin's Map.toMap copy.
package unnamed;

import java.util.LinkedHashMap;

public final class MapUtils {
    public static LinkedHashMap copyOf(LinkedHashMap map) {
        return new LinkedHashMap(map);
    }
}
