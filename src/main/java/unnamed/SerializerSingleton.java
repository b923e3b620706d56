package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer object of a class whose fields are unknown here: it writes and reads an object with none (kotlinx's Unit serializer). */
public final class SerializerSingleton implements CollectionSpec {
    public static final SerializerSingleton INSTANCE = new SerializerSingleton();
    private final KSerializer<Unit> empty = BuiltinSerializersKt.serializer(Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return empty.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        empty.serialize(encoder, Unit.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return empty.deserialize(decoder);
    }
}
