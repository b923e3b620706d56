package unnamed;

/** Merged statics: Compose's Updater calls on the node being built. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies setter with value to the composer's current node. */
    public static void U(ComposeUiNodeSetter setter, ComposerImpl composer, Object value) {
        composer.set(setter, value);
    }

    /** Updater.init-style call without a value. */
    public static void R(ComposerImpl composer, ComposeUiNodeSetter setter) {
        composer.set(setter, null);
    }

    /** AnimationState.animateTo(target, spec, sequential, block): the stand-in jumps to the target, one frame. */
    public static Object k(AnimationState state, Object target, Object spec, boolean sequential, kotlin.jvm.functions.Function1 onFrame, kotlin.coroutines.Continuation continuation) {
        state.f.setValue(target);
        onFrame.invoke(state);
        return kotlin.Unit.INSTANCE;
    }
}
