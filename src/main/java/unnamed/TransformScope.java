package unnamed;

/** The scope a ValueTransform reads; nothing implements it yet. */
public interface TransformScope {
}
