package unnamed;

/** The argument of DispatchFunction 11, which accepts every one; what it is is not known. */
public interface Candidate {
}
