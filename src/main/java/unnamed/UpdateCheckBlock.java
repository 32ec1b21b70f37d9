/*
 * Two coroutine bodies chosen by kind; first and second change meaning with the kind. Kind 17
 * reads them as a snackbar host and a message. Any other kind reads them as an UpdateManager and
 * the update state. It runs the blocking check inside withContext on the IO dispatcher, so the
 * caller suspends until the state has been set.
 */
package unnamed;

import de.mellevex.litawake.update.AvailableUpdate;
import de.mellevex.litawake.update.UpdateManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// Coroutine blocks (scope, continuation) of the main screen.
// Kind 16: asks UpdateManager for an update on the IO dispatcher and sets the update state from the answer.
// Kind 17: shows a message in the snackbar.
public final class UpdateCheckBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public UpdateCheckBlock(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 17) {
            ((SnackbarHostState) first).showSnackbar((String) second, null, null);
            return Unit.INSTANCE;
        }
        MutableState updateState = (MutableState) second;
        Function2 check = (ioScope, ioContinuation) -> {
            try {
                AvailableUpdate update = ((UpdateManager) first).checkForUpdate();
                // A null answer means no newer build (upToDate); otherwise an offer with a null
                // file, since nothing has been downloaded yet.
                updateState.setValue(update == null ? StateDefaults.upToDate : new UpdateOffer(update, null));
            } catch (Exception e) {
                // Any exception from the check becomes an ErrorState carrying its message, so the
                // coroutine itself never fails.
                updateState.setValue(new ErrorState(e.getMessage()));
            }
            return Unit.INSTANCE;
        };
        return BuildersKt.withContext(Dispatchers.getIO(), check, (Continuation) continuation);
    }
}
