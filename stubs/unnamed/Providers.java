// Stand-in for Compose's CompositionLocalProvider of one scoped value: renders the block.
package unnamed;

/**
 * The value is not provided; Compose makes it current inside the block.
 */
public final class Providers {
    public static void provideScope(ProvidedValue value, Sentinel marker, ComposableBlock block, Composer composer, int changedFlags) {
        block.render(composer, changedFlags);
    }
}
