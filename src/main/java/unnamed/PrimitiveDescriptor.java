package unnamed;

/** kotlinx's PrimitiveSerialDescriptor under the name CharSerializer uses. */
public final class PrimitiveDescriptor extends DelegatingDescriptor {
    public PrimitiveDescriptor(String name, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        super(new kotlinx.serialization.internal.PrimitiveSerialDescriptor(name, kind));
    }
}
