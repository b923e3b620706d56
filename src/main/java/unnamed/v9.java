package unnamed;

/** Compose's AnimatedVisibilityScope: the receiver of shown-or-hidden content (ComposeLambda kind 4 only checks it). */
public interface v9 {
    v9 INSTANCE = new v9() {
    };
}
