package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that the code reads by number resolve to what it expects of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void numberedResourcesResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The logging notification: the daily phrases, the channel name and the title.
        assertTrue(res.getStringArray(0x7f010000).length > 0);
        assertEquals("Location logging", res.getString(0x7f0d001d));
        assertEquals("array", res.getResourceTypeName(0x7f010000));
        assertEquals("drawable", res.getResourceTypeName(0x7f060041));
        assertEquals("raw", res.getResourceTypeName(0x7f0c0000));
        assertEquals("id", res.getResourceTypeName(0x7f08002b));
        // A library attribute, moved off type 1, still resolves by name.
        assertEquals(res.getIdentifier("zxing_framing_rect_width", "attr", "ca.fendarel.foggymaps"),
                com.google.zxing.client.android.R.attr.zxing_framing_rect_width);
    }
}
