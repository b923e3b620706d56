/*
 * Static helpers that treat a float array as a 4x4 transform, applying it to packed 2D points and
 * to rectangles, and resetting, multiplying and translating it in place. The entry linking input
 * component j to output component i is values[4*j + i], so 12 and 13 hold the x and y translation.
 * Each helper leaves its arguments unchanged when an array has fewer than 16 entries. An instance
 * wraps one such array for hashing and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class Matrix4 {
    public float[] values;

    /**
     * Allocates a new identity array on each call, so the caller can change it freely.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                1.0f};
    }

    // Maps a packed (x, y) point through the matrix with perspective division
    public static final long mapPoint(long point, float[] values) {
        // Points are taken with z = 0, so only entries 0, 1, 3, 4, 5, 7, 12, 13 and 15 are used.
        if (values.length < 16) {
            return point;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        // x sits in the high 32 bits of point and y in the low 32, both as raw float bits.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // For an affine matrix, entries 3 and 7 are 0 and 15 is 1, so inverseW is 1. E.g. an
        // identity with values[12] = 10 and values[13] = 5 maps (1, 2) to (11, 7).
        float inverseW = 1.0f / (m13 * y + m03 * x + m33);
        // A non-finite scale collapses to zero
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0f;
        }
        float mappedY = (m11 * y + m01 * x + m31) * inverseW;
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * inverseW) << 32
                | Float.floatToRawIntBits(mappedY) & 4294967295L;
    }

    // Maps the rect's four corners and stores their bounding box back into it
    public static final void mapRect(float[] values, RectBounds rect) {
        if (values.length < 16) {
            return;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // The corners are (left, top), (left, bottom), (right, top) and (right, bottom). Each
        // coordinate-times-entry product is computed once and shared by the two corners that use
        // it.
        float leftW = m03 * left;
        float topW = m13 * top;
        float w0 = 1.0f / (leftW + topW + m33);
        if ((Float.floatToRawIntBits(w0) & 0x7fffffff) >= 2139095040) {
            w0 = 0.0f;
        }
        float leftX = m00 * left;
        float topX = m10 * top;
        float x0 = (leftX + topX + m30) * w0;
        float leftY = left * m01;
        float topY = top * m11;
        float y0 = (leftY + topY + m31) * w0;
        float bottomW = m13 * bottom;
        float w1 = 1.0f / (leftW + bottomW + m33);
        if ((Float.floatToRawIntBits(w1) & 0x7fffffff) >= 2139095040) {
            w1 = 0.0f;
        }
        float bottomX = m10 * bottom;
        float x1 = (leftX + bottomX + m30) * w1;
        float bottomY = m11 * bottom;
        float y1 = (leftY + bottomY + m31) * w1;
        float rightW = m03 * right;
        float w2 = 1.0f / (topW + rightW + m33);
        if ((Float.floatToRawIntBits(w2) & 0x7fffffff) >= 2139095040) {
            w2 = 0.0f;
        }
        float rightX = m00 * right;
        float x2 = (rightX + topX + m30) * w2;
        float rightY = right * m01;
        float y2 = (topY + rightY + m31) * w2;
        float w3 = 1.0f / (rightW + bottomW + m33);
        if ((Float.floatToRawIntBits(w3) & 0x7fffffff) >= 2139095040) {
            w3 = 0.0f;
        }
        float x3 = (rightX + bottomX + m30) * w3;
        float y3 = (rightY + bottomY + m31) * w3;
        // Min and max over all four mapped corners keep left <= right and top <= bottom when the
        // transform flips or rotates, e.g. mirroring x turns [0, 10] into [-10, 0].
        rect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        rect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        rect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        rect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Writes the identity into the existing array, unlike identity(), which allocates.
     */
    public static final void reset(float[] values) {
        if (values.length < 16) {
            return;
        }
        values[0] = 1.0f;
        values[1] = 0.0f;
        values[2] = 0.0f;
        values[3] = 0.0f;
        values[4] = 0.0f;
        values[5] = 1.0f;
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = 0.0f;
        values[13] = 0.0f;
        values[14] = 0.0f;
        values[15] = 1.0f;
    }

    // Multiplies values by other in place
    public static final void multiply(float[] values, float[] other) {
        // All 32 entries are read into locals before any write, so the same array may be passed
        // twice. Entry (r, c) becomes row r of values dotted with column c of other, so the result
        // maps a point by values first and then by other.
        if (values.length < 16 || other.length < 16) {
            return;
        }
        float a0 = values[0];
        float a1 = values[1];
        float a2 = values[2];
        float a3 = values[3];
        float a4 = values[4];
        float a5 = values[5];
        float a6 = values[6];
        float a7 = values[7];
        float a8 = values[8];
        float a9 = values[9];
        float a10 = values[10];
        float a11 = values[11];
        float a12 = values[12];
        float a13 = values[13];
        float a14 = values[14];
        float a15 = values[15];
        float b0 = other[0];
        float b1 = other[1];
        float b2 = other[2];
        float b3 = other[3];
        float b4 = other[4];
        float b5 = other[5];
        float b6 = other[6];
        float b7 = other[7];
        float b8 = other[8];
        float b9 = other[9];
        float b10 = other[10];
        float b11 = other[11];
        float b12 = other[12];
        float b13 = other[13];
        float b14 = other[14];
        float b15 = other[15];
        values[0] = a0 * b0 + a1 * b4 + a2 * b8 + a3 * b12;
        values[1] = a0 * b1 + a1 * b5 + a2 * b9 + a3 * b13;
        values[2] = a0 * b2 + a1 * b6 + a2 * b10 + a3 * b14;
        values[3] = a0 * b3 + a1 * b7 + a2 * b11 + a3 * b15;
        values[4] = a4 * b0 + a5 * b4 + a6 * b8 + a7 * b12;
        values[5] = a4 * b1 + a5 * b5 + a6 * b9 + a7 * b13;
        values[6] = a4 * b2 + a5 * b6 + a6 * b10 + a7 * b14;
        values[7] = a4 * b3 + a5 * b7 + a6 * b11 + a7 * b15;
        values[8] = a8 * b0 + a9 * b4 + a10 * b8 + a11 * b12;
        values[9] = a8 * b1 + a9 * b5 + a10 * b9 + a11 * b13;
        values[10] = a8 * b2 + a9 * b6 + a10 * b10 + a11 * b14;
        values[11] = a8 * b3 + a9 * b7 + a10 * b11 + a11 * b15;
        values[12] = a12 * b0 + a13 * b4 + a14 * b8 + a15 * b12;
        values[13] = a12 * b1 + a13 * b5 + a14 * b9 + a15 * b13;
        values[14] = a12 * b2 + a13 * b6 + a14 * b10 + a15 * b14;
        values[15] = a12 * b3 + a13 * b7 + a14 * b11 + a15 * b15;
    }

    public static final void translate(float[] values, float x, float y) {
        if (values.length < 16) {
            return;
        }
        // Row 3 becomes x times row 0 plus y times row 1 plus row 3, with row 2 scaled by z = 0.
        // Points are thus shifted by (x, y) before the existing transform, e.g. translate(3, 4) on
        // an identity sets values[12] = 3 and values[13] = 4.
        float tx = values[8] * 0.0f + (values[4] * y + values[0] * x) + values[12];
        float ty = values[9] * 0.0f + (values[5] * y + values[1] * x) + values[13];
        float tz = values[10] * 0.0f + (values[6] * y + values[2] * x) + values[14];
        float tw = values[11] * 0.0f + (values[7] * y + values[3] * x) + values[15];
        values[12] = tx;
        values[13] = ty;
        values[14] = tz;
        values[15] = tw;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Matrix4 && Intrinsics.areEqual(this.values, ((Matrix4) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        float[] values = this.values;
        // Lays the entries out as four lines of four, in index order, each wrapped in | markers.
        return StringUtils.trimMargin("\n            |" + values[0] + " " + values[1] + " " + values[2] + " " + values[3] + "|\n            |" + values[4] + " " + values[5] + " " + values[6] + " " + values[7] + "|\n            |" + values[8] + " " + values[9] + " " + values[10] + " " + values[11] + "|\n            |" + values[12] + " " + values[13] + " " + values[14] + " " + values[15] + "|\n        ");
    }
}
