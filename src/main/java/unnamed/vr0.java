package unnamed;

/** Merged statics: Compose's Updater calls on the node being built. */
public final class vr0 {
    private vr0() {
    }

    /** Updater.set: applies setter with value to the composer's current node. */
    public static void U(t9 setter, zf0 composer, Object value) {
        composer.set(setter, value);
    }

    /** Updater.init-style call without a value. */
    public static void R(zf0 composer, t9 setter) {
        composer.set(setter, null);
    }

    /** AnimationState.animateTo(target, spec, sequential, block): the stand-in jumps to the target, one frame. */
    public static Object k(ba state, Object target, Object spec, boolean sequential, kotlin.jvm.functions.Function1 onFrame, kotlin.coroutines.Continuation continuation) {
        state.f.setValue(target);
        onFrame.invoke(state);
        return kotlin.Unit.INSTANCE;
    }
}
