/*
 * Takes flags, a click handler, an icon, a label and a selection flag, but stores nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Restart block of AlarmScreens.drawNavItem (kept unused: a pass re-runs the whole content).
public final class NavItemBlock {
    public NavItemBlock(int changedFlags, Function0 onClick, String icon, String label, boolean selected) {
    }
}
