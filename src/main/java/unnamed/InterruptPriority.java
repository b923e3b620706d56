package unnamed;

/** The MutatePriority of the second MutatorMutex copy (InterruptingMutationGuard). */
public enum InterruptPriority {
    Default,
    UserInput,
    PreventUserInput
}
