// Stand-in for Material 3's LocalColorScheme and its token lookup: the switch tokens' roles in the app's dark scheme.
package unnamed;

public final class ThemeColors {
    public static final LocalKey colorSchemeLocal = new LocalKey(ColorPalette.darkScheme);

    public static long resolve(ColorRole role, Composer composer) {
        // Only Surface comes from the scheme; Material 3 reads every role there.
        switch (role) {
            case Surface:
                return ((ColorPalette) composer.consume(colorSchemeLocal)).surface;
            case OnSurface:
            case OnPrimaryContainer:
                return AppColors.textPrimary;
            case Outline:
                return AppColors.textSecondary;
            default:
                return AppColors.surfaceMuted;
        }
    }
}
