// Stand-in for a `@Composable () -> Unit` slot parameter: a block rendered with a composer and changed flags.
package unnamed;

public interface ComposableBlock {
    void render(Composer composer, int changedFlags);
}
