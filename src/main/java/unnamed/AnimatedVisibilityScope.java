package unnamed;

/** Compose's AnimatedVisibilityScope: the receiver of shown-or-hidden content (ComposeLambda kind 4 only checks it). */
public interface AnimatedVisibilityScope {
    AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope() {
    };
}
