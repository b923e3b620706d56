package unnamed;

import kotlinx.coroutines.Job;

/** The Mutator of the second MutatorMutex copy; its priority is always the default one. */
public final class InterruptibleMutation {
    public Job job;
}
