package unnamed;

/** Compose's TextMotion: a text style part that is only carried and picked, never read here. */
public final class TextMotionValue {
}
