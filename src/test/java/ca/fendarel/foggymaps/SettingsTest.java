package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The settings sheet as the map opens it. */
@RunWith(DeviceRunner.class)
public class SettingsTest {
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();

    private static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            SystemClock.sleep(2);
        }
    }

    private static List<View> find(View root, Predicate<View> test) {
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

    private static View labelled(View root, String text) {
        List<View> views = find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        return views.isEmpty() ? null : views.get(0);
    }

    /** The switch in the row labelled text. */
    private static CompoundButton toggle(View root, String text) {
        ViewGroup row = (ViewGroup) labelled(root, text).getParent();
        return (CompoundButton) find(row, v -> v instanceof CompoundButton).get(0);
    }

    @Test
    public void aToggledSettingIsStoredAndShownWhenTheSheetOpensAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View window = activity.getWindow().getDecorView();
        labelled(window, "Settings").performClick();
        idle();
        CompoundButton miles = toggle(window, "Use miles");
        boolean before = miles.isChecked();
        miles.performClick();
        idle();
        assertEquals(!before, app.getSharedPreferences("foggy_settings", 0).getBoolean("use_miles", before));

        labelled(window, "Done").performClick();
        idle();
        assertNull(labelled(window, "Use miles"));
        labelled(window, "Settings").performClick();
        idle();
        assertNotNull(labelled(window, "Use miles"));
        assertEquals(!before, toggle(window, "Use miles").isChecked());
    }
}
