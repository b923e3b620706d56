package unnamed;

import kotlinx.coroutines.Job;

/** Compose foundation's MutatorMutex.Mutator: one mutation's priority and the job that runs it. */
public final class Mutation {
    public final MutationPriority priority;
    public final Job job;

    public Mutation(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    public boolean canInterrupt(Mutation other) {
        return this.priority.compareTo(other.priority) >= 0;
    }

    public void cancel() {
        this.job.cancel(new MutationInterruptedException("Mutation interrupted"));
    }
}
