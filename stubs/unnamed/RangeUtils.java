// Stand-in for Kotlin's coerceIn and Compose's rememberSaveable in one class.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeUtils {
    // Compose's rememberSaveable: the value restored for this place (compound key hash) or made by init, saved with the activity.
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Empty.value) {
            SaveableRegistry registry = ((ComponentActivity) composer.consume(CompositionLocals.localContext)).saveableRegistry;
            String key = Long.toString(composer.compoundKeyHash, 36);
            value = registry.consumeRestored(key);
            if (value == null) {
                value = init.invoke();
            }
            registry.values.put(key, value);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    // Kotlin's coerceIn.
    public static int clamp(int value, int min, int max) {
        // Gives min when min exceeds max; Kotlin's coerceIn throws IllegalArgumentException.
        return Math.max(min, Math.min(max, value));
    }
}
