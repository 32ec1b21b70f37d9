// Stand-in for Kotlin's Iterable.asSequence (kind 0): the values of an iterable as a sequence.
package unnamed;

import java.util.Iterator;

public final class RangeSequence implements Iterable {
    public final Iterable source;

    public RangeSequence(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
