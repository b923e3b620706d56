package unnamed;

/** rememberComposableLambda under the names its callers use (oi.R does the work). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object remember(int key, Object block, Composer composer) {
        return oi.R(key, block, (zf0) composer);
    }

    public static Object rememberLambda(int key, Object block, zf0 composer) {
        return oi.R(key, block, composer);
    }
}
