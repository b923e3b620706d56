package unnamed;

/** A captured var, kotlin's Ref.FloatRef under the app's name, with the field its callers use. */
public final class CapturedFloatRef {
    public float e;
}
