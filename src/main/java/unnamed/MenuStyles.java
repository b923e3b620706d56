package unnamed;

/** The modifier a menu item takes by default: the empty one. */
public final class MenuStyles {
    public static final ModifierChain none = EmptyModifier.a;

    private MenuStyles() {
    }
}
