// Stand-in for Compose's Box without content.
package unnamed;

public final class Box {
    public static void draw(Composer composer, Modifier modifier) {
        ComposeNodes.layout(composer, Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, false), modifier);
        composer.endGroup(true);
    }
}
