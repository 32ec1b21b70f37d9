// Stand-in for Compose's ComposableLambda: a composable body (a TwoArgFunction taking composer and changed flags) run in its own restart group.
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements TwoArgFunction, ComposableBlock {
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
        ((TwoArgFunction) block).invoke(c, changedFlags);
        c.endRestartGroup();
        return Unit.INSTANCE;
    }

    @Override
    public void render(Composer composer, int changedFlags) {
        invoke(composer, changedFlags);
    }
}
