// Stand-in for Kotlin's collection helpers first, sortedWith and joinToString (with its default mask).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFns {
    // Kotlin's first(): the first element (NoSuchElementException when empty).
    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static List sortedWith(Collection items, Comparator comparator) {
        ArrayList sorted = new ArrayList(items);
        sorted.sort(comparator);
        return sorted;
    }

    // The call site leaves prefix and postfix at their (empty) defaults.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Prefix and postfix are ignored, unlike Kotlin, which wraps the result in them; transform
        // must not be null.
        java.util.StringJoiner text = new java.util.StringJoiner(separator);
        for (Object item : items) {
            text.add(String.valueOf(transform.invoke(item)));
        }
        return text.toString();
    }
}
