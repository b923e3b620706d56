/*
 * Holds one archive point and converts it to and from kotlinx.serialization formats through a
 * hand-written serializer. The Companion hands out the single Serializer instance, whose
 * descriptor fixes six elements at positions 0 to 5; deserialize and serialize switch on those
 * positions. Decoding starts every field at a default, overwrites whichever elements arrive in
 * whatever order, and records the ones that came in a bit mask, so missing required fields are
 * caught after the structure ends. Encoding always writes the first three elements and writes the
 * other three only when they differ from their defaults or the encoder asks for defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * One point of the app's own archive (the "foggy-maps-archive" JSON, under "points"): a track
 * point with its terrain kept as the LandCoverCategory name.
 */
public final class LocationRecord {
    /**
     * The single instance through which Java and Kotlin callers alike reach serializer().
     */
    public static final Companion Companion = new Companion();

    public final double latitude;
    public final double longitude;
    public final long timestamp;
    public final Float accuracy;
    public final String source;
    public final String terrain;

    public LocationRecord(double latitude, double longitude, long timestamp, Float accuracy, String source, String terrain) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
        this.source = source;
        this.terrain = terrain;
    }

    /** Kotlin's companion object, through which callers reach the serializer. */
    public static final class Companion {
        public KSerializer<LocationRecord> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * What the serialization plugin would generate (this build has no plugin): latitude,
     * longitude and timestamp are required; accuracy (null), source ("gps", as for TrackPoint)
     * and terrain (null) may be left out, and are not written when they hold those defaults.
     */
    private static final class Serializer implements KSerializer<LocationRecord> {
        static final Serializer INSTANCE = new Serializer();
        private static final KSerializer<Float> FLOAT = BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE);
        private static final KSerializer<String> STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        /**
         * Element order here sets the indices 0 to 5 used by both switch statements and the bit
         * check, so reordering or inserting elements means changing all of them. The last argument
         * marks an element optional.
         */
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("LocationRecord", new SerialDescriptor[0], builder -> {
            builder.element("latitude", BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE).getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("longitude", BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE).getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("timestamp", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("accuracy", BuiltinSerializersKt.getNullable(FLOAT).getDescriptor(), EmptyList.INSTANCE, true);
            builder.element("source", STRING.getDescriptor(), EmptyList.INSTANCE, true);
            builder.element("terrain", BuiltinSerializersKt.getNullable(STRING).getDescriptor(), EmptyList.INSTANCE, true);
            return Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public LocationRecord deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            // Placeholders for the required fields; the bit check after the loop ensures they were
            // actually read, so these zeros never reach a record.
            double latitude = 0.0;
            double longitude = 0.0;
            long timestamp = 0L;
            Float accuracy = null;
            // The decoder's defaults for the optional elements match the values serialize skips,
            // so an omitted element decodes back to the same value.
            String source = "gps";
            String terrain = null;
            int seen = 0;
            while (true) {
                // Yields the index of the next element in input order, or DECODE_DONE once the
                // object ends.
                int index = in.decodeElementIndex(DESCRIPTOR);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: latitude = in.decodeDoubleElement(DESCRIPTOR, 0); break;
                    case 1: longitude = in.decodeDoubleElement(DESCRIPTOR, 1); break;
                    case 2: timestamp = in.decodeLongElement(DESCRIPTOR, 2); break;
                    case 3: accuracy = in.decodeNullableSerializableElement(DESCRIPTOR, 3, FLOAT, accuracy); break;
                    case 4: source = in.decodeStringElement(DESCRIPTOR, 4); break;
                    case 5: terrain = in.decodeNullableSerializableElement(DESCRIPTOR, 5, STRING, terrain); break;
                    // Rejects any index the descriptor does not define instead of silently
                    // ignoring it.
                    default: throw new SerializationException("Unexpected index " + index);
                }
                // If an element appears twice, the same bit is set again and the later value
                // overwrites the earlier one.
                seen |= 1 << index;
            }
            in.endStructure(DESCRIPTOR);
            // Bits 0, 1 and 2 are the required elements. Input with only latitude and timestamp
            // gives seen = 1 | 4 = 5, and 5 & 7 is not 7, so it is rejected.
            if ((seen & 7) != 7) {
                throw new SerializationException("A LocationRecord needs latitude, longitude and timestamp");
            }
            return new LocationRecord(latitude, longitude, timestamp, accuracy, source, terrain);
        }

        @Override
        public void serialize(Encoder encoder, LocationRecord value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeDoubleElement(DESCRIPTOR, 0, value.latitude);
            out.encodeDoubleElement(DESCRIPTOR, 1, value.longitude);
            out.encodeLongElement(DESCRIPTOR, 2, value.timestamp);
            // A null accuracy is skipped unless the encoder is set to write defaults; in that case
            // an explicit null is written.
            if (value.accuracy != null || out.shouldEncodeElementDefault(DESCRIPTOR, 3)) {
                out.encodeNullableSerializableElement(DESCRIPTOR, 3, FLOAT, value.accuracy);
            }
            // Source is written only when it is not "gps" or defaults are requested, so decoding
            // the output restores "gps" either way.
            if (!"gps".equals(value.source) || out.shouldEncodeElementDefault(DESCRIPTOR, 4)) {
                out.encodeStringElement(DESCRIPTOR, 4, value.source);
            }
            if (value.terrain != null || out.shouldEncodeElementDefault(DESCRIPTOR, 5)) {
                out.encodeNullableSerializableElement(DESCRIPTOR, 5, STRING, value.terrain);
            }
            out.endStructure(DESCRIPTOR);
        }
    }
}
