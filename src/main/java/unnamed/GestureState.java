package unnamed;

/** Compose's MutableInteractionSource: where a gesture's interactions (press, drag) go; the stand-in keeps none. */
public class GestureState {
}
