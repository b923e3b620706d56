package unnamed;

/** The RecomposeScope under the short name ComposerImpl.t() answers; d is the files' name for block. */
public final class RecomposeScopeImpl extends RecomposeScope {
    public Object d;
}
