package unnamed;

import kotlinx.serialization.KSerializer;

/** The app's name for a kotlinx.serialization serializer (the archive's serializers implement it). */
public interface CollectionSpec extends KSerializer<Object> {
    /** The serialized type's descriptor, as collection serializers of this element read it. */
    default kotlinx.serialization.descriptors.SerialDescriptor elementType() {
        return getDescriptor();
    }
}
