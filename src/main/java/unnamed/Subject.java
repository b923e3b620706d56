package unnamed;

/** The argument of DispatchFunction 3, a lambda that does nothing with it; what it is is not known. */
public interface Subject {
}
