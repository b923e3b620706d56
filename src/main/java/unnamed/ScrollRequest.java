package unnamed;

/** A scroll request handed to ScrollActions.perform. */
public interface ScrollRequest {
}
