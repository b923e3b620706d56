package unnamed;

/** A captured var, kotlin's Ref.LongRef under the app's name, with the field its callers use. */
public final class FloatRef {
    public long value;
}
