package unnamed;

/** Compose's AnimationSpec. */
public interface AnimationSpec {
}
