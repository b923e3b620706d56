/*
 * Serializes an unsigned-short wrapper as an inline value over a plain short, under the serial
 * name kotlin.UShort. Encoding and decoding both use the same inline descriptor, so the value is
 * written and read as a single short.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements CollectionSpec {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = CoroutineUtils.inlineDescriptor(kotlinx.serialization.internal.ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded short goes unchanged into a new wrapper; no conversion happens here.
        short data = decoder.decodeInline(descriptor).decodeShort();
        UShortValue value = new UShortValue();
        value.data = data;
        return value;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast requires a UShortValue; any other type raises ClassCastException.
        short data = ((UShortValue) obj).data;
        encoder.encodeInline(descriptor).encodeShort(data);
    }
}
