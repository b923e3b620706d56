package unnamed;

/** The argument ShapeSequenceLambda hands to ShapeSequenceStepOwner's steps. */
public interface ShapeSequenceStepArgument {
}
