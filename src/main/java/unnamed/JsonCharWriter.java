package unnamed;

import java.util.Arrays;

/** kotlinx.serialization's JsonToStringWriter: the JSON text is array's first size chars. */
public final class JsonCharWriter {
    public char[] array = new char[128];
    public int size;

    /** Grows array so that oldSize + additional chars fit. */
    public void ensureAdditionalCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (array.length <= needed) {
            array = Arrays.copyOf(array, Math.max(needed, array.length * 2));
        }
    }

    public void write(String text) {
        ensureAdditionalCapacity(size, text.length());
        text.getChars(0, text.length(), array, size);
        size += text.length();
    }

    @Override
    public String toString() {
        return new String(array, 0, size);
    }
}
