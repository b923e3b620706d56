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

    private DispatcherHolder() {
    }
}
