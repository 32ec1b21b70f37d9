// Stand-in for Kotlin's filtering (kind 0) and transforming (kind 2) sequences.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class DerivedSequence implements Iterable {
    public final int kind;
    public final Function1 function;
    public final Iterable source;

    public DerivedSequence(int kind, Function1 function, Iterable source) {
        this.kind = kind;
        this.function = function;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Maps or filters the whole source at once, whereas Kotlin's sequences call the function
        // lazily, one item at a time.
        ArrayList items = new ArrayList();
        for (Object item : source) {
            Object value = function.invoke(item);
            if (kind == 2) {
                items.add(value);
            } else if ((Boolean) value) {
                items.add(item);
            }
        }
        return items.iterator();
    }
}
