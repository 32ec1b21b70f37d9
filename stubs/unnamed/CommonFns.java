// Stand-in for Kotlin's compareBy.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CommonFns {
    // Kotlin's compareBy(vararg selectors): the first selector whose values differ decides.
    public static java.util.Comparator compareBy(Function1... selectors) {
        return (first, second) -> {
            for (Function1 selector : selectors) {
                // A null selector value throws here, unlike Kotlin's compareBy, which orders nulls
                // first.
                int result = ((Comparable) selector.invoke(first)).compareTo(selector.invoke(second));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }
}
