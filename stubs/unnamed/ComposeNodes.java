// Stand-in for Compose's node emitting: layout nodes (ViewGroups) and leaf Android Views; also a dialog shown while remembered.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.function.Function;

public final class ComposeNodes implements RememberObserver {
    public static final Function<Context, LayoutNode> factory = LayoutNode::new;
    public final Dialog dialog;

    ComposeNodes(Dialog dialog) {
        this.dialog = dialog;
    }

    // Starts a layout node with this policy and modifier; emit its children, then call composer.endGroup(true).
    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Updaters.set(ComposeNodeKeys.setMeasurePolicy, composer, policy);
        Updaters.set(ComposeNodeKeys.setModifier, composer, modifier);
    }

    // A leaf View: made by factory on first insertion, the same View on later passes (at this place in the content).
    public static <V extends View> V view(Composer composer, Modifier modifier, Function<Context, V> factory) {
        Composer.Group group = composer.start(factory.getClass().getName().hashCode());
        if (group.node == null) {
            group.node = factory.apply(composer.host.getContext());
        }
        composer.emit(group);
        LayoutNode.apply(group.node, modifier == null ? ModifierDefaults.empty : modifier);
        composer.end();
        return (V) group.node;
    }

    // A dialog made on first insertion, shown while its place stays in the content and dismissed when it goes.
    public static <D extends Dialog> D dialog(Composer composer, Function<Context, D> factory) {
        Object value = composer.rememberedValue();
        if (value == Empty.value) {
            value = new ComposeNodes(factory.apply(composer.host.getContext()));
            composer.updateRememberedValue(value);
        }
        return (D) ((ComposeNodes) value).dialog;
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }
}
