/*
 * Serializer that only reports its child serializer; serialize, deserialize and getDescriptor all
 * throw IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsupportedSerializer implements GenericSerializer {
    public CollectionSpec serializer;

    @Override
    public CollectionSpec[] childSerializers() {
        // The array always has one element, which is null if serializer has not been set.
        return new CollectionSpec[]{this.serializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
