/*
 * Holds one int, kind, fixed when the object is constructed.
 */
package unnamed;

public final class ki0 {
    public final int kind;

    public ki0(int kind) {
        this.kind = kind;
    }
}
