// Stand-in for Compose's lazy container: a box node with the modifier that shows the content.
package unnamed;

/**
 * Composes every item, unlike Compose's lazy lists.
 */
public final class ListComposables {
    public static void lazyContainer(Modifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        ComposeNodes.layout(composer, Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, false), modifier);
        content.invoke(composer, changedFlags >> 3);
        composer.endGroup(true);
    }
}
