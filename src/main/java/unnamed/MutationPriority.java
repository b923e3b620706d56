package unnamed;

/** Compose foundation's MutatePriority: a mutation may interrupt one of the same or a lower priority. */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
