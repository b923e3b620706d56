package unnamed;

import java.util.Locale;

/**
 * The kind of a "first time" event, kept by name: user_events stores it as "first_" plus the name
 * in lower case, and any name read back is kept, so no kind is lost.
 */
public final class EventType {
    public static final String PREFIX = "first_";

    public final String name;

    public EventType(String name) {
        this.name = name;
    }

    /** The kind stored under key, or null when key is not a "first_" key. */
    public static EventType fromKey(String key) {
        if (key == null || !key.startsWith(PREFIX) || key.length() == PREFIX.length()) {
            return null;
        }
        return new EventType(key.substring(PREFIX.length()).toUpperCase(Locale.ROOT));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventType && ((EventType) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
