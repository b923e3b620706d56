package unnamed;

/** What ShapeSequenceLambda does at an entry: nothing, ak2.c or ak2.d. */
public enum wd1 {
    NONE, C, D
}
