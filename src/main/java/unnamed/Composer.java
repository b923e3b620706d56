package unnamed;

/**
 * The composer as the app's Compose files call it. The one composer is ComposerImpl, which
 * implements this; the other names some callers use hand on to its members.
 */
public interface Composer {
    /** Composer.Empty: what rememberedValue answers for a slot never written. */
    Object Empty = ComposerEmpty.a;

    Composer startRestartGroup(int key);

    RecomposeScope endRestartGroup();

    void startReplaceGroup(int key);

    default void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    void endReplaceGroup();

    /** end(isNode) under the names the callers use with a false argument. */
    default void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    void end(boolean isNode);

    boolean shouldExecute(int parametersChanged, boolean flags);

    void skipToGroupEnd();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    /** The stand-in never skips (FogOverlayComposables asks it where others ask defaultsInvalid). */
    default boolean getSkipping() {
        return false;
    }

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(float value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    default Object nextSlotForCache() {
        return rememberedValue();
    }

    default void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    Object consume(Object local);
}
