package ca.fendarel.foggymaps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** What the UI tests share: letting the main looper run, and finding views in a window. */
final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper through a second of frames; background work gets time to finish (a real
     * wait: Robolectric's SystemClock.sleep only moves its clock).
     */
    static void idle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static List<View> find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return found;
    }
}
