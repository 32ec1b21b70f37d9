// Stand-in for Compose's updateChangedFlags and a text-style container.
package unnamed;

public final class UiSupport {
    public static int updateChangedFlags(int flags) {
        // Unchanged here; Compose remaps the change bits.
        return flags;
    }

    public static void styledContainer(Modifier modifier, TypeStyle style, ComposableBlock block, Composer composer, int changedFlags) {
        block.render(composer, changedFlags);
    }
}
