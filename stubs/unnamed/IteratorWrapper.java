// Stand-in for Kotlin's Iterator.asSequence (kind 1): the rest of an iterator as a sequence.
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterable {
    public final Iterator iterator;

    public IteratorWrapper(int kind, Iterator iterator) {
        this.iterator = iterator;
    }

    /**
     * Every call returns the same iterator, so a second pass sees nothing; Kotlin's asSequence
     * instead throws IllegalStateException when iterated a second time.
     */
    @Override
    public Iterator iterator() {
        return iterator;
    }
}
