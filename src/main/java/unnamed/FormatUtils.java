package unnamed;

/** The hashCode/toString steps Kotlin's data classes compile to. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** (hash + f.hashCode()) * multiplier: one step of a data class hashCode. */
    public static int hashFloat(float f, int hash, int multiplier) {
        return (hash + Float.hashCode(f)) * multiplier;
    }

    /** Appends value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
