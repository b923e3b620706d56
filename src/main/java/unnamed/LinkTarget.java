package unnamed;

/** Compose's LinkAnnotation: a link span's target (UrlAnnotation is the url one). */
public abstract class LinkTarget {
}
