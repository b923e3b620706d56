package unnamed;

/**
 * A progress value, 0 to 1, kept for the UI: TaskAdapter mode 6 copies each value of a progress
 * flow into state, and whoever shows it reads state.
 */
public final class SyncRequest {
    public final ChannelProvider<Float> state = MutableStates.of(0f);
}
