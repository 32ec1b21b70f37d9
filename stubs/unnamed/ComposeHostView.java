// Stand-in for Compose's AndroidComposeView and Recomposer: the root view of a composition; a state change posts one pass to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ComposeHostView extends LayoutNode {
    // The host that composed last; states made after that recompose it.
    public static ComposeHostView current;
    public final Composer composer;
    public ComposableLambda content;
    volatile boolean pending;
    final SemanticsOwner semanticsOwner = new SemanticsOwner();
    final Handler handler = new Handler(Looper.getMainLooper());

    public ComposeHostView(ComponentActivity activity) {
        super(activity);
        policy = Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
        HashMap<LocalKey, Object> locals = new HashMap<>();
        locals.put(CompositionLocals.localContext, activity);
        locals.put(LocalRegistry.current, activity);
        composer = new Composer(this, new CompositionLocalMap(locals));
    }

    public void scheduleRecompose() {
        if (!pending) {
            pending = true;
            handler.post(this::recompose);
        }
    }

    // Runs a pending measure and layout pass now (the pointer-update flag is not needed here).
    public void measureAndLayout(boolean sendPointerUpdate) {
        if (isLayoutRequested()) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public void recompose() {
        pending = false;
        if (content != null) {
            current = this;
            // Each pass runs the whole content from the root, whereas Compose's Recomposer reruns
            // only the restart scopes that were invalidated.
            composer.compose(content);
        }
    }

    // Leaving the window ends the composition: every remembered observer is told it is forgotten.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        content = null;
        composer.dispose();
    }
}
