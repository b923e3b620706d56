package unnamed;

/** Compose's FontFamily.Resolver. */
public interface FontResolver {
}
