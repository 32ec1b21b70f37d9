// Stand-in for Compose's ComposableLambda: a composable body (a Function2 taking composer and changed flags) run in its own restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2, ComposableBlock {
    public final int key;
    public Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        ((Function2) block).invoke(c, changedFlags);
        // The scope returned here gets no restart block, unlike Compose, which registers one so
        // that this lambda can be recomposed on its own.
        c.endRestartGroup();
        return Unit.INSTANCE;
    }

    @Override
    public void render(Composer composer, int changedFlags) {
        invoke(composer, changedFlags);
    }
}
