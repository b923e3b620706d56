package unnamed;

/** The argument ShapeSequenceLambda hands to ak2's steps. */
public interface sl1 {
}
