package unnamed;

/** A Node that groups others. */
public class GroupNode implements Node {
}
