/*
 * Serializes a single char as a primitive kotlin.Char value through the kotlinx.serialization
 * Encoder and Decoder. One shared INSTANCE and one shared descriptor serve every call.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements CollectionSpec {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded char is boxed because the method returns Object.
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast requires a Character; any other type raises ClassCastException, and null fails
        // when unboxed for encodeChar.
        encoder.encodeChar((Character) obj);
    }
}
