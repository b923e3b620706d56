package unnamed;

/** What a tap is handed to (case 11's onTap, when it is a function). */
public interface TapHandler {
}
