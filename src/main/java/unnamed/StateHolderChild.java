/*
 * A node that holds a mutable reference to a StateStore and declares no behaviour of its own.
 */
package unnamed;

public final class StateHolderChild extends BaseNode implements NodeCapability {
   public StateStore store;
}
