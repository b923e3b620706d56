/*
 * Subclasses decide how each dispatched task actually gets run.
 */
package unnamed;

/** Dispatches tasks. */
public abstract class Dispatcher {
    public abstract void dispatch(DispatchTask runnable);
}
