// Stand-in for Compose's Modifier companion: the empty modifier.
package unnamed;

public final class ModifierDefaults {
    public static final Modifier empty = new Modifier(Modifier.CHAIN, null, null, 0, 0);
}
