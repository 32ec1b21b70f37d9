// Stand-in for Kotlin collection helpers and Material 3 switch tokens in one class.
package unnamed;

public final class UiKit {
    // Material 3 switch tokens: the colour roles and alphas of the switch's icon, border and disabled parts.
    public static final ColorRole selectedIconToken = ColorRole.OnPrimaryContainer;
    public static final ColorRole uncheckedBorderToken = ColorRole.Outline;
    public static final ColorRole uncheckedIconToken = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledSelectedHandleToken = ColorRole.Surface;
    public static final ColorRole disabledSelectedTrackToken = ColorRole.OnSurface;
    public static final ColorRole disabledSelectedIconToken = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedHandleToken = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedTrackToken = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledUnselectedTrackOutlineToken = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedIconToken = ColorRole.SurfaceContainerHighest;
    public static final float disabledSelectedHandleAlpha = 1.0F;
    public static final float disabledTrackAlpha = 0.12F;
    public static final float disabledSelectedIconAlpha = 0.38F;
    public static final float disabledUnselectedHandleAlpha = 0.38F;
    public static final float disabledUnselectedIconAlpha = 0.38F;

    // Kotlin's throwIndexOverflow.
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Kotlin's buildList ending: the built list itself.
    public static java.util.List buildList(java.util.List builder) {
        return builder;
    }
}
