package unnamed;

/** A node of some tree; DispatchFunction 7 keeps only its GroupNodes. Which tree is not known. */
public interface Node {
}
