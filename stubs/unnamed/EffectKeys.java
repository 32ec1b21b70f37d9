// Stand-in for the constant key of LaunchedEffect(Unit).
package unnamed;

public final class EffectKeys {
    public static final Object unit = UnitValue.INSTANCE;
}
