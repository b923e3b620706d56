package unnamed;

/** rememberComposableLambda under the names its callers use (AppComposeKt.R does the work). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object remember(int key, Object block, Composer composer) {
        return AppComposeKt.R(key, block, (ComposerImpl) composer);
    }

    public static Object rememberLambda(int key, Object block, ComposerImpl composer) {
        return AppComposeKt.R(key, block, composer);
    }
}
