package unnamed;

/** The argument of DispatchFunction 0, a lambda that does nothing with it; what it is is not known. */
public interface ScopeTarget {
}
