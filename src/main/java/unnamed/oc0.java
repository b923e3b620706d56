package unnamed;

/** The app theme's spacing (the value of pc0.a); callers read it only for its presence. */
public final class oc0 {
    public static final oc0 DEFAULT = new oc0();
}
