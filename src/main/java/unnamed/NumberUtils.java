package unnamed;

import android.view.View;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** Static helpers (a merged class); more members come with their callers. */
public final class NumberUtils {
    /** Compose's Color.modulate(alpha): the colour's alpha times alpha (kept when alpha is NaN or at least 1). */
    public static long applyAlpha(float alpha, long color) {
        return Float.isNaN(alpha) || alpha >= 1.0F ? color : ComposeColor.copy(((HudColorPalette.argb(color) >>> 24) / 255.0F) * alpha, color);
    }

    /**
     * An ISO-8601 time with a zone offset, as Google's location exports write it
     * ("2024-03-01T08:15:30.123Z", "2024-03-01T09:15:30.123+01:00"), in epoch milliseconds.
     * Null, text without an offset and anything unparsable give null, so the caller can try
     * another field.
     */
    public static Long parseTimestamp(String text) {
        if (text == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The saved-state registry owner set on this view or the nearest parent (tag 0x7f08007c), or null. */
    public static Object getSavedStateOwner(View view) {
        return ViewTreeUtils.findTag(view, 0x7f08007c);
    }
}
