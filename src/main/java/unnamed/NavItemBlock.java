package unnamed;

// Restart block of AlarmScreens.drawNavItem (kept unused: a pass re-runs the whole content).
public final class NavItemBlock {
    public NavItemBlock(int changedFlags, Content onClick, String icon, String label, boolean selected) {
    }
}
