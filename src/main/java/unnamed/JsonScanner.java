package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The import's streaming JSON tokenizer over reader, one character at a time (neither kotlinx nor
 * android.util.JsonReader hands out an element's raw text). index is the current character: -2
 * when not read yet, -1 at the end of input.
 */
public final class JsonScanner {
    public BufferedReader reader;
    public int index = -2;

    public JsonScanner(int kind, byte flags) {
    }

    private int current() {
        if (index == -2) {
            try {
                index = reader.read();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return index;
    }

    /** The next character that is not whitespace, left unread; null at the end of input. */
    public Character peekChar() {
        while (current() >= 0 && Character.isWhitespace(index)) {
            index = -2;
        }
        return index < 0 ? null : Character.valueOf((char) index);
    }

    /** Reads past the current character. */
    public void skip() {
        index = -2;
    }

    /** Non-null while input is left. */
    public Object lookAhead() {
        return peekChar();
    }

    private void take(StringBuilder out) {
        if (out != null) {
            out.append((char) index);
        }
        index = -2;
    }

    /** Reads the quoted string at the current character, copying its raw text to out; answers its content. */
    public String readString(StringBuilder out) {
        StringBuilder content = new StringBuilder();
        take(out);
        while (current() >= 0 && index != '"') {
            if (index == '\\') {
                take(out);
                if (current() < 0) {
                    break;
                }
                int escaped = index;
                take(out);
                if (escaped == 'u') {
                    StringBuilder hex = new StringBuilder();
                    for (int i = 0; i < 4 && current() >= 0; i++) {
                        hex.append((char) index);
                        take(out);
                    }
                    content.append((char) Integer.parseInt(hex.toString(), 16));
                } else {
                    int at = "b\bf\fn\nr\rt\t".indexOf(escaped);
                    content.append(at >= 0 && at % 2 == 0 ? "b\bf\fn\nr\rt\t".charAt(at + 1) : (char) escaped);
                }
            } else {
                content.append((char) index);
                take(out);
            }
        }
        if (index == '"') {
            take(out);
        }
        return content.toString();
    }

    /** Reads the value at the current character (string, object, array or literal), copying its text to out. */
    public void readValue(StringBuilder out) {
        Character first = peekChar();
        if (first == null) {
            return;
        }
        char c = first;
        if (c == '"') {
            readString(out);
        } else if (c == '{' || c == '[') {
            char close = c == '{' ? '}' : ']';
            take(out);
            Character next = peekChar();
            while (next != null && next != close) {
                readValue(out);
                next = peekChar();
                if (next != null && (next == ',' || next == ':')) {
                    take(out);
                    next = peekChar();
                }
            }
            if (next != null) {
                take(out);
            }
        } else {
            // A stray '}' or ']' is taken alone so a broken document cannot stall the scan.
            do {
                take(out);
            } while (current() >= 0 && ",:{}[]\" \t\r\n".indexOf(index) < 0);
        }
    }
}
