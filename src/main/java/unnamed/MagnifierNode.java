/*
 * A Delay subclass holding a magnifier state and a flag for whether it is shown.
 */
package unnamed;

public final class MagnifierNode extends Delay {
    public MagnifierState magnifierState;
    public boolean isMagnifierShown;
}
