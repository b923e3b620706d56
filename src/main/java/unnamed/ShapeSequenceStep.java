package unnamed;

/** What ShapeSequenceLambda does at an entry: nothing, ShapeSequenceStepOwner.runStepC or ShapeSequenceStepOwner.runStepD. */
public enum ShapeSequenceStep {
    NONE, C, D
}
