package unnamed;

/** Holds the request shown now (c) while its answer is awaited. */
public class xg {
    public MutableState c;
}
