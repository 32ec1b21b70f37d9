/*
 * Constructor that accepts change flags, a kind, a modifier and a draw callback, and keeps none of
 * them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Restart block of AlarmScreens.drawSection (kept unused: a pass re-runs the whole content).
public final class SectionBlock {
    public SectionBlock(int changedFlags, int kind, Modifier modifier, Function1 onDraw) {
    }
}
