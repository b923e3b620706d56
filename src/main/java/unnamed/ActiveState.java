package unnamed;

/** What IndexedFunction's variants 0 to 3 stop, reset or finish while it is active. */
public interface ActiveState {
    boolean isActive();

    void stop(boolean immediately);

    void reset(boolean immediately);

    void finish();

    static void stopDefault(ActiveState state, boolean immediately, int mask) {
        state.stop(immediately);
    }

    static void resetDefault(ActiveState state, boolean immediately, int mask) {
        state.reset(immediately);
    }
}
