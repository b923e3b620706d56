/*
 * Each decoder is a cursor over a byte window of one shared array. sub() cuts a length-delimited
 * field into a new decoder and moves the parent past it. layer, value and feature each read their
 * own window to its end. varint, fixed, string and skip are the primitives every level reads with,
 * and each checks bounds before reading.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes a Mapbox Vector Tile 2.x (the protobuf Tile message of the basemap's .pbf tiles): layers
 * (field 3) with name 1, features 2, keys 3, values 4, extent 5; features with tags 2, type 3 and
 * geometry 4 (packed commands: MoveTo 1, LineTo 2, ClosePath 7, zigzag deltas). Unknown fields
 * are skipped; malformed input throws IllegalArgumentException.
 */
public final class VectorTileDecoder {
    private final byte[] buf;
    /**
     * pos moves forward as fields are read; end is fixed, so a sub-decoder cannot read past its
     * own field.
     */
    private int pos;
    private final int end;

    private VectorTileDecoder(byte[] buf, int pos, int end) {
        this.buf = buf;
        this.pos = pos;
        this.end = end;
    }

    public static List<Feature> decode(byte[] bytes) {
        VectorTileDecoder in = new VectorTileDecoder(bytes, 0, bytes.length);
        ArrayList<Feature> layers = new ArrayList<>();
        while (in.pos < in.end) {
            long tag = in.varint();
            // A tag is the field number shifted left 3, with the wire type in the low bits: 3 << 3
            // | 2 is 26, a length-delimited layer.
            if (tag == (3 << 3 | 2)) {
                layers.add(in.sub().layer());
            } else {
                // The low 3 bits of the tag are its wire type, which tells skip how much to pass.
                in.skip((int) tag & 7);
            }
        }
        return layers;
    }

    private Feature layer() {
        String name = "";
        int extent = 4096;
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<Object> values = new ArrayList<>();
        // Feature windows are kept and decoded after the loop, so geometries follow their order in
        // the layer.
        ArrayList<VectorTileDecoder> features = new ArrayList<>();
        while (pos < end) {
            long tag = varint();
            switch ((int) tag) {
                case 1 << 3 | 2: name = string(); break;
                case 2 << 3 | 2: features.add(sub()); break;
                case 3 << 3 | 2: keys.add(string()); break;
                case 4 << 3 | 2: values.add(sub().value()); break;
                case 5 << 3: extent = (int) varint(); break;
                default: skip((int) tag & 7);
            }
        }
        ArrayList<Geometry> geometries = new ArrayList<>(features.size());
        for (VectorTileDecoder feature : features) {
            geometries.add(feature.feature());
        }
        return new Feature(name, extent, keys, values, geometries);
    }

    private Object value() {
        Object value = null;
        while (pos < end) {
            long tag = varint();
            switch ((int) tag) {
                case 1 << 3 | 2: value = string(); break;
                case 2 << 3 | 5: value = (double) Float.intBitsToFloat((int) fixed(4)); break;
                case 3 << 3 | 1: value = Double.longBitsToDouble(fixed(8)); break;
                case 4 << 3:
                case 5 << 3: value = varint(); break;
                // sint64 zigzag: raw 3 gives -2, raw 4 gives 2.
                case 6 << 3: { long raw = varint(); value = raw >>> 1 ^ -(raw & 1); break; }
                case 7 << 3: value = varint() != 0; break;
                default: skip((int) tag & 7);
            }
        }
        return value;
    }

    private Geometry feature() {
        int type = 0;
        int[] tags = new int[0];
        int[] commands = new int[0];
        while (pos < end) {
            long tag = varint();
            switch ((int) tag) {
                case 2 << 3 | 2: tags = sub().packed(); break;
                case 3 << 3: type = (int) varint(); break;
                case 4 << 3 | 2: commands = sub().packed(); break;
                default: skip((int) tag & 7);
            }
        }
        ArrayList<Ring> rings = new ArrayList<>();
        // The cursor carries over across commands and rings, since each coordinate pair is a delta
        // from the previous point.
        int x = 0, y = 0, count = 0;
        int[] xs = new int[8], ys = new int[8];
        int i = 0;
        while (i < commands.length) {
            // The command integer holds the id in its low 3 bits and the repeat count above them:
            // 9 is MoveTo once, 18 is LineTo twice.
            int command = commands[i] & 7;
            int repeat = commands[i] >>> 3;
            i++;
            // ClosePath takes no parameters and adds no point; the ring ends at the next MoveTo or
            // at the end.
            if (command == 7) {
                continue;
            }
            // Each repeat reads an x and a y delta, so 2 * repeat values must remain.
            if (command != 1 && command != 2 || i + 2 * repeat > commands.length) {
                throw new IllegalArgumentException("bad geometry command " + commands[i - 1]);
            }
            for (int r = 0; r < repeat; r++) {
                // A MoveTo after any points closes the current ring, so in a multi-point MoveTo
                // each point becomes its own ring.
                if (command == 1 && count > 0) {
                    rings.add(new Ring(Arrays.copyOf(xs, count), Arrays.copyOf(ys, count)));
                    count = 0;
                }
                x += zigzag(commands[i++]);
                y += zigzag(commands[i++]);
                // Buffers start at 8 points and double when full.
                if (count == xs.length) {
                    xs = Arrays.copyOf(xs, count * 2);
                    ys = Arrays.copyOf(ys, count * 2);
                }
                xs[count] = x;
                ys[count] = y;
                count++;
            }
        }
        // The last ring has no MoveTo after it to flush it.
        if (count > 0) {
            rings.add(new Ring(Arrays.copyOf(xs, count), Arrays.copyOf(ys, count)));
        }
        return new Geometry(type, tags, rings);
    }

    private static int zigzag(int raw) {
        return raw >>> 1 ^ -(raw & 1);
    }

    private int[] packed() {
        // Every varint takes at least one byte, so the window size bounds how many values fit.
        int[] out = new int[Math.max(4, end - pos)];
        int n = 0;
        while (pos < end) {
            out[n++] = (int) varint();
        }
        return Arrays.copyOf(out, n);
    }

    private long varint() {
        long result = 0;
        // Seven bits per byte, low group first; a byte with its top bit clear, non-negative as a
        // Java byte, ends the value. Bytes 0xAC 0x02 give 44 | 2 << 7 = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= end) {
                throw new IllegalArgumentException("truncated varint");
            }
            byte b = buf[pos++];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("varint too long");
    }

    private long fixed(int size) {
        if (pos + size > end) {
            throw new IllegalArgumentException("truncated fixed value");
        }
        long result = 0;
        for (int i = 0; i < size; i++) {
            result |= (long) (buf[pos++] & 0xff) << (8 * i);
        }
        return result;
    }

    private VectorTileDecoder sub() {
        int length = (int) varint();
        // Rejects a length that is negative after the int cast or runs past this window.
        if (length < 0 || pos + length > end) {
            throw new IllegalArgumentException("truncated field");
        }
        VectorTileDecoder sub = new VectorTileDecoder(buf, pos, pos + length);
        pos += length;
        return sub;
    }

    private String string() {
        VectorTileDecoder sub = sub();
        return new String(buf, sub.pos, sub.end - sub.pos, StandardCharsets.UTF_8);
    }

    /**
     * Wire types 0, 1, 2 and 5 are passed over; the group types 3 and 4 and any other value throw.
     */
    private void skip(int wireType) {
        switch (wireType) {
            case 0: varint(); break;
            case 1: fixed(8); break;
            case 2: sub(); break;
            case 5: fixed(4); break;
            default: throw new IllegalArgumentException("unknown wire type " + wireType);
        }
    }
}
