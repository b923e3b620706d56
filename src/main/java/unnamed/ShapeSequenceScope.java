package unnamed;

/** The scope ShapeSequenceLambda is invoked on; it does not keep it. */
public interface ShapeSequenceScope {
}
