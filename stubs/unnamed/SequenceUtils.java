// Stand-in for Kotlin's Sequence.asIterable (sequences here are Iterables already).
package unnamed;

public final class SequenceUtils {
    public static Iterable asIterable(Iterable sequence) {
        // Returns the argument itself; Kotlin wraps it.
        return sequence;
    }
}
