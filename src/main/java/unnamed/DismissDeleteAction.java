/*
 * Clears pendingAlarm without touching the store, so the alarm is kept and the dialog tied to that
 * state closes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismissing the delete dialog: forgets the alarm waiting for confirmation.
public final class DismissDeleteAction implements Function0 {
    public final MutableState pendingAlarm;

    public DismissDeleteAction(MutableState pendingAlarm, int kind) {
        this.pendingAlarm = pendingAlarm;
    }

    @Override
    public Object invoke() {
        pendingAlarm.setValue(null);
        return Unit.INSTANCE;
    }
}
