package unnamed;

/**
 * Compose foundation's PressGestureScopeImpl for one detectTapGestures run (LocationLoggingCoroutine
 * variant 5); its press tracking comes with the UI stand-in's pointer input.
 */
public final class PressTracker {
    public final GestureScope scope;

    public PressTracker(GestureScope scope) {
        this.scope = scope;
    }
}
