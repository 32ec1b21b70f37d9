// Stand-in for Kotlin comparison and collection helpers, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class CommonFns {
    public final int kind;

    public CommonFns(int kind) {
        this.kind = kind;
    }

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
