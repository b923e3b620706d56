/*
 * An Error with a fixed default message. The int constructor ignores its argument.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int unused) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String p1) {
        super (p1);
    }
}
