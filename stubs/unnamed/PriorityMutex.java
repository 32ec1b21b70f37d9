// Stand-in for Compose's MutatorMutex: one mutation at a time, a new one cancels a current one of no higher priority.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final AtomicReference<PriorityMutator> currentMutator = new AtomicReference<>();
    public final SuspendMutex mutex = new SuspendMutex();

    public void tryMutateOrCancel(PriorityMutator mutator) {
        while (true) {
            PriorityMutator current = currentMutator.get();
            if (current != null && !mutator.canInterrupt(current)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (currentMutator.compareAndSet(current, mutator)) {
                if (current != null) {
                    current.cancel();
                }
                return;
            }
        }
    }
}
