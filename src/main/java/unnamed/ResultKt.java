package unnamed;

/** The result helpers of the app's code, handing on to kotlin's own. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The index of the first character from from on that is not whitespace, or the length. */
    public static int firstNonWhitespace(String text, int from) {
        int i = from;
        while (i < text.length() && kotlin.text.CharsKt.isWhitespace(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /** The JSON objects of the root array (key null) or of the array under a top-level key. */
    public static TokenSequence objectStrings(String text, String key) {
        return new TokenSequence(text, key);
    }

    public static int indexOf(String text, String other) {
        return kotlin.text.StringsKt.indexOf(text, other, 0, false);
    }
}
