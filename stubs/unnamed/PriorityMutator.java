// Stand-in for MutatorMutex's Mutator: a mutation's priority and the job that runs it.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class PriorityMutator {
    public final MutationPriority priority;
    public final Job job;

    public PriorityMutator(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    public boolean canInterrupt(PriorityMutator other) {
        return priority.compareTo(other.priority) >= 0;
    }

    public void cancel() {
        job.cancel(new CancellationException("Mutation interrupted"));
    }
}
