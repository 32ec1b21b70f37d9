/*
 * Constant colour longs for the alarm cards. Three alias ColorPalette entries and two are defined
 * here, and readers such as AlarmWidgets recover the Android int with >>> 32.
 */
package unnamed;

// The alarm cards' colours (Compose colour longs, argb << 32), matching the main screen's ColorPalette.
public final class AppColors {
    public static final long textPrimary = ColorPalette.text;
    public static final long textDisabled = 0xFF6B7580L << 32;
    public static final long textSecondary = ColorPalette.unselected;
    public static final long accent = ColorPalette.selected;
    public static final long surfaceMuted = 0xFF3A4350L << 32;
}
