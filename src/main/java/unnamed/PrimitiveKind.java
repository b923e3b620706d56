package unnamed;

/** kotlinx's PrimitiveKind objects as Java constants. */
public final class PrimitiveKind {
    public static final kotlinx.serialization.descriptors.PrimitiveKind CHAR = kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE;

    private PrimitiveKind() {
    }
}
