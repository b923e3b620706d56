package unnamed;

/** Outlined hash and toString steps of the app's data classes (ArchiveFog, ArchivePlace). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** One data-class hash step: (acc + value's hash) * factor. */
    public static int hashCombine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Appends the last field value and the closing text. */
    public static String finishWithString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Ends a generated toString: the last int field and the closing character. */
    public static String appendField(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWithChar(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** A data-class hash step over a long field. */
    public static int mixHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static String appendLast(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
