// Stand-in for Kotlin's setOf(vararg elements): keeps the elements' order.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
    public static Set of(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
