package unnamed;

/** Static helpers (a merged class); more members come with their callers. */
public final class ThrowHelper {
    /** The exception for a value no branch handles; the caller throws it. */
    public static IllegalStateException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    /** An outlined toString step: four parts appended in order. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
