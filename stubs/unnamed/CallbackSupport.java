// Stand-in for emoji2's metadata loader callback, and kotlinx's systemProp helper, in one class.
package unnamed;

public abstract class CallbackSupport {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);

    // The int system property of that name, or the default when unset or not a number.
    public static int systemPropInt(int defaultValue, int defaultsMask, String name) {
        try {
            // Unlike kotlinx, which throws for a non-numeric value, this returns the default.
            return Integer.parseInt(System.getProperty(name));
        } catch (NumberFormatException error) {
            return defaultValue;
        }
    }
}
