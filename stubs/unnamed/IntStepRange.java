// Stand-in for Kotlin's IntProgression: first to last (inclusive) by step.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntStepRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        ArrayList values = new ArrayList();
        for (int value = first; value <= last; value += step) {
            values.add(value);
        }
        return values.iterator();
    }
}
