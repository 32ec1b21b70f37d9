// Stand-in for Compose's click element: a click on the View runs the callback (no-argument, or given the View).
package unnamed;

public final class ClickModifier extends Modifier {
    public ClickModifier(Object callback) {
        super(CLICK, callback, null, 0, 0);
    }
}
