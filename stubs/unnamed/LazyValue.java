// Stand-in for Kotlin's Lazy: a value got on demand.
package unnamed;

public interface LazyValue {
    Object getValue();
}
