// Stand-in for Kotlin's compareBy.
package unnamed;

public final class CommonFns {
    // Kotlin's compareBy(vararg selectors): the first selector whose values differ decides.
    public static java.util.Comparator compareBy(OneArgFunction... selectors) {
        return (first, second) -> {
            for (OneArgFunction selector : selectors) {
                int result = ((Comparable) selector.invoke(first)).compareTo(selector.invoke(second));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }
}
