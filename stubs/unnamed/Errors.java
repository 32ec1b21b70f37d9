// Stand-in for Kotlin runtime throw helpers and small library callbacks (int kind) in one class.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Errors implements Function1 {
    public Errors(int kind) {
    }

    // Kind 20: MainActivity's permission result callback; kind 21: InputDefaults' handler. Both ignore their argument.
    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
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
