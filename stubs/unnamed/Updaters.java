// Stand-in for Compose's Updater: sets the measure policy or modifier of the node just started.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        // Always applies; Compose's Updater.set skips an unchanged value.
        LayoutNode node = (LayoutNode) composer.top().node;
        if (setter.kind == 0) {
            node.policy = (MeasurePolicy) value;
            node.requestLayout();
        } else if (setter.kind == 3) {
            LayoutNode.apply(node, (Modifier) value);
        }
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
