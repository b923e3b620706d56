package unnamed;

/** The RecomposeScope under the short name zf0.t() answers; d is the files' name for block. */
public final class bt1 extends RecomposeScope {
    public Object d;
}
