package unnamed;

/** A captured var, kotlin's Ref.ObjectRef under the app's name, with the field its callers use. */
public final class ObjectRef {
    public Object f;
}
