package unnamed;

/**
 * Compose's TapGestureDetectorKt statics. INSTANCE: PointerEventHandler reads it and does not use it
 * (GUESS: a default argument of the gesture call, the caller's own values replace it); here it runs
 * a task at once.
 */
public final class DispatcherHolder {
    public static final Dispatcher INSTANCE = new Dispatcher() {
        @Override
        public void dispatch(DispatchTask runnable) {
            runnable.run();
        }
    };

    /** detectTapGestures$default(onDoubleTap, onPress, onTap) over the view's touch events. */
    public static Object dispatch(CoroutineGate gate, Object onDoubleTap, kotlin.jvm.functions.Function3 onPress, kotlin.jvm.functions.Function1 onTap,
                                  kotlin.coroutines.Continuation cont, int mask) {
        return GestureDetector.detectPressTaps(gate, onPress, onTap, cont);
    }

    private DispatcherHolder() {
    }
}
