// Stand-in for Compose's rememberCoroutineScope and LaunchedEffect: a scope on the main dispatcher whose Job is cancelled when forgotten; a launched effect starts its block when remembered.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Effects implements CoroutineScope, RememberObserver {
    final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(MainDispatcherLoader.mainDispatcher);
    final Function2 block;

    Effects(Function2 block) {
        this.block = block;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
        if (block != null) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }

    // To be remembered by the caller (rememberedValue/updateRememberedValue).
    public static CoroutineScope rememberScope(Composer composer) {
        return new Effects(null);
    }

    // Runs block(scope, continuation) on the main dispatcher when first composed or when key changes.
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Empty.value) {
            composer.updateRememberedValue(new Effects(block));
        }
    }

    public static Modifier suspendModifier(Function2 block) {
        return ModifierDefaults.empty;
    }
}
