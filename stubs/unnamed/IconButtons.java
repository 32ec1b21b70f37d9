// Stand-in for Material 3's IconButton: a clickable box around its icon content; a click runs onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconButtons {
    public static void iconButton(int changedFlags, ComposableBlock content, Function0 onClick, Composer composer, Modifier modifier, Object colors, Object interactionSource, boolean defaults) {
        Modifier box = CloseableUtils.clickable(15, onClick, modifier == null ? ModifierDefaults.empty : modifier, null, false);
        ComposeNodes.layout(composer, Layout.boxMeasurePolicy(new Alignment(0.0F, 0.0F), false), ListUtils.padding(box, 12.0F));
        content.render(composer, 0);
        composer.endGroup(true);
    }
}
