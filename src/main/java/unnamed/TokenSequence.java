package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;

/**
 * The objects of one JSON array, each as its own raw JSON text, found as the sequence is iterated
 * so a large import is never parsed whole: the root array's elements when key is null, otherwise
 * the elements of the array under the first top-level key named key (the root then being an
 * object). Elements that are not objects are skipped. Where the text stops making sense (no comma
 * between elements, an unterminated string or object, the key's value not an array) the sequence
 * ends quietly, keeping what came before.
 */
public final class TokenSequence implements Sequence<String> {
    public final String text;
    public final String key;

    public TokenSequence(String text, String key) {
        this.text = text;
        this.key = key;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Where to look for the next element; -1 before the array is found, -2 at the end
            private int position = -1;
            private boolean first = true;
            private String pending;

            @Override
            public boolean hasNext() {
                if (pending == null && position != -2) {
                    pending = advance();
                }
                return pending != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String element = pending;
                pending = null;
                return element;
            }

            private String advance() {
                if (position == -1) {
                    position = arrayStart();
                    if (position < 0) {
                        position = -2;
                        return null;
                    }
                }
                while (true) {
                    int i = skipWhitespace(position);
                    if (!first) {
                        if (i >= text.length() || text.charAt(i) != ',') {
                            position = -2;
                            return null;
                        }
                        i = skipWhitespace(i + 1);
                    }
                    first = false;
                    int end = i < text.length() && text.charAt(i) != ']' ? valueEnd(i) : -1;
                    if (end < 0) {
                        position = -2;
                        return null;
                    }
                    position = end;
                    if (text.charAt(i) == '{') {
                        return text.substring(i, end);
                    }
                }
            }
        };
    }

    /** The index just past the array's '[', or -1 when there is no such array. */
    private int arrayStart() {
        int i = skipWhitespace(0);
        if (key == null) {
            return i < text.length() && text.charAt(i) == '[' ? i + 1 : -1;
        }
        if (i >= text.length() || text.charAt(i) != '{') {
            return -1;
        }
        i = skipWhitespace(i + 1);
        while (i < text.length() && text.charAt(i) == '"') {
            int nameEnd = valueEnd(i);
            if (nameEnd < 0) {
                return -1;
            }
            // Names are compared as written: the keys looked for need no escapes.
            String name = text.substring(i + 1, nameEnd - 1);
            i = skipWhitespace(nameEnd);
            if (i >= text.length() || text.charAt(i) != ':') {
                return -1;
            }
            i = skipWhitespace(i + 1);
            if (i >= text.length()) {
                return -1;
            }
            if (name.equals(key)) {
                return text.charAt(i) == '[' ? i + 1 : -1;
            }
            int end = valueEnd(i);
            if (end < 0) {
                return -1;
            }
            i = skipWhitespace(end);
            if (i >= text.length() || text.charAt(i) != ',') {
                return -1;
            }
            i = skipWhitespace(i + 1);
        }
        return -1;
    }

    /** The index just past the value starting at start, or -1 when it is cut off or not a value. */
    private int valueEnd(int start) {
        char c = text.charAt(start);
        if (c == '"') {
            for (int j = start + 1; j < text.length(); j++) {
                char d = text.charAt(j);
                if (d == '\\') {
                    j++;
                } else if (d == '"') {
                    return j + 1;
                }
            }
            return -1;
        }
        if (c == '{' || c == '[') {
            int depth = 0;
            int j = start;
            while (j < text.length()) {
                char d = text.charAt(j);
                if (d == '"') {
                    j = valueEnd(j);
                    if (j < 0) {
                        return -1;
                    }
                    continue;
                }
                if (d == '{' || d == '[') {
                    depth++;
                } else if ((d == '}' || d == ']') && --depth == 0) {
                    return j + 1;
                }
                j++;
            }
            return -1;
        }
        // A number, true, false or null runs to the next separator
        int j = start;
        while (j < text.length() && ",]}".indexOf(text.charAt(j)) < 0 && !CharsKt.isWhitespace(text.charAt(j))) {
            j++;
        }
        return j > start ? j : -1;
    }

    private int skipWhitespace(int from) {
        return ResultKt.firstNonWhitespace(text, from);
    }
}
