package unnamed;

/** ComposeUiNode.Companion instance: callers only touch it (class init). */
public final class gs {
    public static final gs b = new gs();

    private gs() {
    }
}
