// Stand-in for Kotlin runtime helpers, Compose modifier factories and AndroidX activity-result contracts (kind 0 open document, 1 request permission) in one class.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CloseableUtils {
    public final int kind;

    public CloseableUtils(int kind) {
        this.kind = kind;
    }

    public static final Shape rectangleShape = new Shape(0.0F);

    // Result of the contract: kind 0 the picked document's Uri (null when cancelled), kind 1 whether the permission was granted.
    public Object parseResult(int resultCode, android.content.Intent data) {
        if (resultCode != -1 || data == null) {
            return kind == 0 ? null : Boolean.FALSE;
        }
        if (kind == 0) {
            return data.getData();
        }
        int[] grants = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        return grants != null && grants.length > 0 && grants[0] == 0;
    }

    // Compose's Modifier.background(color, shape).
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Modifier(Modifier.BACKGROUND, color, shape, 0, 0));
    }

    // Compose's Modifier.clickable with its defaults (enabled, no label or role).
    public static Modifier clickable(int defaults, Function0 onClick, Modifier modifier, Object label, boolean enabled) {
        // The enabled flag and the label are ignored, so onClick fires even when enabled is false,
        // unlike Compose's clickable, which ignores clicks while disabled.
        return modifier.then(new ClickModifier(onClick));
    }

    // Compose's materializeModifier: the modifier as it is (no composed modifiers here).
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    // Compose's Paint() factory.
    public static PaintWrapper createPaint() {
        return new PaintWrapper();
    }

    // Compose's pointer-input drag handling keyed on a value; the stand-in handles no gestures.
    public static Modifier gestureInput(Modifier modifier, Object key, GestureStartCallback onStart, GestureStopCallback onStop, GestureStartCheck canStart) {
        return modifier;
    }

    // Kotlin's closeFinally after a failure: a failure while closing is added to the cause.
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable error) {
            cause.addSuppressed(error);
        }
    }

    // Kotlin's Intrinsics.areEqual: null-safe equals.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
