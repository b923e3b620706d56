package unnamed;

public final class PackedValues {
    // four 16-bit components in one long, the first in the high bits
    public static long pack(int a, int b, int c, int d) {
        return (long) (a & 0xffff) << 48 | (long) (b & 0xffff) << 32 | (long) (c & 0xffff) << 16 | (d & 0xffff);
    }
}
