package unnamed;

import kotlin.coroutines.Continuation;

/** Compose foundation's gesture loops, with the continuation passed by hand. */
public final class GestureLoops {
    private GestureLoops() {
    }

    /** awaitEachGesture(block): needs the UI stand-in's pointer input, which is not written yet. */
    public static Object awaitEach(GestureScope scope, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("awaitEachGesture (pointer input): not yet");
    }
}
