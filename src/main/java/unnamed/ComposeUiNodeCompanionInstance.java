package unnamed;

/** ComposeUiNode.Companion instance: callers only touch it (class init). */
public final class ComposeUiNodeCompanionInstance {
    public static final ComposeUiNodeCompanionInstance b = new ComposeUiNodeCompanionInstance();

    private ComposeUiNodeCompanionInstance() {
    }
}
