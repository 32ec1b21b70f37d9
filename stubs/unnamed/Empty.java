// Stand-in for Compose's Composer.Empty: what rememberedValue returns for a slot not yet filled.
package unnamed;

public final class Empty {
    public static final Sentinel value = new Sentinel(0);
}
