// Stand-in for Kotlin's Iterable.contains.
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean contains(Collection items, Object element) {
        return items.contains(element);
    }
}
