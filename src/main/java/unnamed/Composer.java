package unnamed;

/**
 * The composer under its readable member names, as some of the app's Compose files call it. The
 * one composer is ComposerImpl, which implements this; each member hands on to ComposerImpl's short one.
 */
public interface Composer {
    /** Composer.Empty: what rememberedValue answers for a slot never written. */
    Object Empty = ComposerEmpty.a;

    private ComposerImpl self() {
        return (ComposerImpl) this;
    }

    default Composer startRestartGroup(int key) {
        self().Z(key);
        return this;
    }

    default RecomposeScope endRestartGroup() {
        return self().t();
    }

    default void startReplaceGroup(int key) {
        self().Y(key);
    }

    default void startReplaceableGroup(int key) {
        self().Y(key);
    }

    default void endReplaceGroup() {
        self().s();
    }

    /** end(isNode) under the names the callers use with a false argument. */
    default void endReplaceGroup(boolean isNode) {
        self().p(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        self().p(isNode);
    }

    default void end(boolean isNode) {
        self().p(isNode);
    }

    default boolean shouldExecute(int parametersChanged, boolean flags) {
        return self().Q(parametersChanged, flags);
    }

    default void skipToGroupEnd() {
        self().T();
    }

    default void startDefaults() {
        self().V();
    }

    default void endDefaults() {
        self().q();
    }

    default boolean getDefaultsInvalid() {
        return self().A();
    }

    /** The stand-in never skips (FogOverlayComposables asks it where others ask defaultsInvalid). */
    default boolean getSkipping() {
        return false;
    }

    default boolean changed(Object value) {
        return self().f(value);
    }

    default boolean changed(boolean value) {
        return self().g(value);
    }

    default boolean changed(float value) {
        return self().c(value);
    }

    default boolean changed(int value) {
        return self().d(value);
    }

    default boolean changed(long value) {
        return self().e(value);
    }

    default boolean changedInstance(Object value) {
        return self().h(value);
    }

    default Object rememberedValue() {
        return self().N();
    }

    default void updateRememberedValue(Object value) {
        self().i0(value);
    }

    default Object nextSlotForCache() {
        return self().N();
    }

    default void updateCachedValue(Object value) {
        self().i0(value);
    }

    default Object consume(Object local) {
        return self().j(local);
    }
}
