/*
 * Immutable record pairing a byte array with a version number and a compressed flag.
 */
package unnamed;

public final class EncodedPayload {
    public final byte[] data;
    public final boolean compressed;
    public final int version;

    public EncodedPayload(int version, byte[] data, boolean compressed) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
