package unnamed;

/** A captured var, kotlin's Ref.BooleanRef under the app's name, with the field its callers use. */
public final class BooleanRef {
    public boolean e;
}
