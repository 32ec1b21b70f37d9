// Stand-in for Kotlin's collection helpers first, sortedWith and joinToString (with its default mask).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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

    // Mask bits 2 and 4 stand for the default (empty) prefix and postfix.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, OneArgFunction transform, int mask) {
        StringBuilder text = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        String between = "";
        for (Object item : items) {
            text.append(between).append(transform == null ? item : transform.invoke(item));
            between = separator.toString();
        }
        return text.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
