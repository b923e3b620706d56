package unnamed;

/** A captured var, kotlin's Ref.IntRef under the app's name, with the field its callers use. */
public final class Counter {
    public int count;
}
