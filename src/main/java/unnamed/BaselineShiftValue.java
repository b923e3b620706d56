/*
 * A mutable holder for one baseline-shift multiplier, with no behaviour.
 */
package unnamed;

/** Compose's BaselineShift. */
public final class BaselineShiftValue {
    public float multiplier;
}
