package unnamed;

/** Compose's PlatformSpanStyle, which holds nothing on Android. */
public final class PlatformSpanStyleValue {
    public static final PlatformSpanStyleValue DEFAULT = new PlatformSpanStyleValue();
}
