/*
 * FlowEvent that carries only the DelegateTarget it was given at construction.
 */
package unnamed;

public final class DelegatingWrapper implements FlowEvent {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget delegate) {
      this.delegate = delegate;
    }
}
