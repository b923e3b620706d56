package unnamed;

/** The app theme's spacing (the value of LocalAppSpacing.a); callers read it only for its presence. */
public final class AppSpacing {
    public static final AppSpacing DEFAULT = new AppSpacing();
}
