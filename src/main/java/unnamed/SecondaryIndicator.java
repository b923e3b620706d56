package unnamed;

/** The indicator PairInvocation's other restart variant re-runs; which one is not known, so it draws nothing. */
public final class SecondaryIndicator {
    private SecondaryIndicator() {
    }

    public static void draw(ModifierChain modifier, Composer composer, int changed, int defaults) {
    }
}
