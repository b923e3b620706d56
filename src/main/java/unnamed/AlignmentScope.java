package unnamed;

/** Compose's BoxScope: what a Box's content may call (MapUtils.withAnchor is its align). */
public interface AlignmentScope {
}
