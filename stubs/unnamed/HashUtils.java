// Stand-in for the hash steps of Kotlin data classes: (hash + value's hash) * multiplier.
package unnamed;

public final class HashUtils {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
