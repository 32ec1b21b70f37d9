// Stand-in for Material 3's Scaffold: top bar, content, floating action button, snackbar host and bottom bar in a column.
package unnamed;

public final class Scaffold {
    public static void scaffold(Modifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda snackbarHost, ComposableLambda floatingActionButton, int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, ComposableLambda content, Composer composer, int changedFlags) {
        // Modifier, fabPosition, contentColor and insets are ignored here; Material 3 applies them
        // and overlays the FAB on the content.
        Modifier screen = CloseableUtils.background(new FillElement(1.0F, 1.0F), containerColor, CloseableUtils.rectangleShape);
        ComposeNodes.layout(composer, Layout.columnMeasurePolicy(new Arrangement(0), ComposeNodeKeys.startAlignment, composer, 0), screen);
        if (topBar != null) {
            topBar.render(composer, 0);
        }
        ComposeNodes.layout(composer, Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, false), new WeightModifier(1.0F, true));
        content.render(composer, 0);
        composer.endGroup(true);
        ComposeNodes.layout(composer, Layout.rowMeasurePolicy(new Arrangement(2), ComposeNodeKeys.centerVertically, composer, 0), ListUtils.padding(SizeModifiers.fillWidth, 16.0F, 0.0F));
        floatingActionButton.render(composer, 0);
        composer.endGroup(true);
        snackbarHost.render(composer, 0);
        bottomBar.render(composer, 0);
        composer.endGroup(true);
    }
}
