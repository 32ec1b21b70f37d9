// Stand-in for Compose's CompositionLocal: a key read with Composer.consume, with a default value.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
