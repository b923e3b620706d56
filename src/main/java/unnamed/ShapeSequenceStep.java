package unnamed;

/** What ShapeSequenceLambda does at an entry: nothing, ShapeSequenceStepOwner.c or ShapeSequenceStepOwner.d. */
public enum ShapeSequenceStep {
    NONE, C, D
}
