package unnamed;

/** Merged static helpers. */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    /** kotlin CharsKt.checkRadix: the radix Long.toString and parse accept. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** AnimatedContent(targetState, contentAlignment, content) with no animation: the content for the state, at once. */
    public static void FirstLoginActivity(Object targetState, Anchor contentAlignment, Object content, ComposerImpl composer, int changed) {
        ((kotlin.jvm.functions.Function4) content).invoke(null, targetState, composer, 0);
    }
}
