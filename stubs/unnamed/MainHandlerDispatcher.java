// Stand-in for kotlinx-coroutines-android's HandlerContext: a dispatcher posting to a Handler.
package unnamed;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainHandlerDispatcher extends CoroutineDispatcher {
    public final Handler handler;

    public MainHandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // A refused post is ignored; HandlerContext cancels the job.
        handler.post(block);
    }
}
