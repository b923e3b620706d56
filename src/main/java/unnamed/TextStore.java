package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** A text field's text, written on its dispatcher. */
public class TextStore {
    public CoroutineContext dispatcher = Dispatchers.getMain();
    public final StringBuilder text = new StringBuilder();

    /** Replaces the request's range (start in the high 32 bits, end in the low) with its text. */
    public void apply(ReplaceRequest request) {
        long packed = request.range.packedValue;
        int start = (int) (packed >> 32);
        int end = (int) packed;
        text.replace(Math.min(start, end), Math.max(start, end), request.text);
    }
}
