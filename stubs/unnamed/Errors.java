// Stand-in for Kotlin runtime throw helpers and small library callbacks (one class with an int kind), merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class Errors implements OneArgFunction {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    // Kind 20: MainActivity's notification-permission result callback; the app goes on either way.
    // Kind 21: InputDefaults' default input handler, which ignores what it is given.
    @Override
    public Object invoke(Object result) {
        return UnitValue.INSTANCE;
    }

    // Kotlin's error(message).
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Kotlin's require failing.
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
