// Stand-in for Kotlin's Sequence.constrainOnce: a sequence that can be iterated once.
package unnamed;

import java.util.Iterator;

public final class OnceSequence implements Iterable {
    public Iterable source;

    public OnceSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Plain read and clear; Kotlin takes the source atomically.
        Iterable once = source;
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return once.iterator();
    }
}
