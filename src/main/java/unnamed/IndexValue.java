/*
 * A mutable int box, whose value callers read and write directly.
 */
package unnamed;

public final class IndexValue {
    public int value;
}
