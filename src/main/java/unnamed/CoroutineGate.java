package unnamed;

/**
 * Compose's PointerInputScope: what a pointer-input block runs in. The stand-in's one kind is
 * TouchScope, fed with the touch events of the view the modifier is on.
 */
public interface CoroutineGate {
}
