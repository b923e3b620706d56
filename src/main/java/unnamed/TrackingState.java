package unnamed;

/** The settings' tracking switch (GameViewModel.d's value): a is true while location logging is wanted. */
public final class TrackingState {
    public final boolean a;

    public TrackingState(boolean a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackingState && ((TrackingState) other).a == a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(a);
    }
}
