package unnamed;

/** Holds the request shown now (c) while its answer is awaited. */
public class CurrentRequestState {
    public MutableState c;
}
