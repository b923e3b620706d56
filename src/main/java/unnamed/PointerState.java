package unnamed;

/**
 * Compose's SuspendingPointerInputModifierNodeImpl: a node whose pointer input a suspending block
 * reads. Here only a type, the argument of the no-op DispatchFunction 10.
 */
public class PointerState {
}
