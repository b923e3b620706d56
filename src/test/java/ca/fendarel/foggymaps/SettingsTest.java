/*
 * Drives MainActivity's settings sheet through its real views under Robolectric, then checks what
 * the sheet wrote to the "foggy_settings" preferences, what the app's SyncContext now reports and
 * what WorkManager has queued. Each test builds the activity and opens the sheet by clicking
 * labels the way a user would. After every click or edit, Screens.idle lets the main looper run so
 * the UI catches up before the next lookup. Views are found by their shown text or by a field's
 * hint, so the order matters: the sheet first, then the tab or section whose controls appear only
 * after that.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ca.fendarel.foggymaps.Screens.find;
import static ca.fendarel.foggymaps.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.SyncContext;

/** The settings sheet as the map opens it: a setting, the Nextcloud backup and the map servers. */
@RunWith(DeviceRunner.class)
public class SettingsTest {
    /**
     * These hints are also the public endpoints: the tests use them to find the server fields, and
     * expect them back as values after a blank entry or a reset.
     */
    private static final String BASEMAP_HINT = "https://tiles.openfreemap.org/planet";
    private static final String OVERPASS_HINT = "https://overpass-api.de/api/interpreter";

    /**
     * JUnit makes a new instance for each test, so these fields read the application Robolectric
     * set up for that test.
     */
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private final SyncContext container = app.getContainer();
    /**
     * Mode 0 is MODE_PRIVATE. The tests read the app's stored settings straight from this file
     * rather than through the UI.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("foggy_settings", 0);

    /**
     * Only shown views count, so text in a closed sheet is ignored. find walks the tree root
     * first, so this returns the first match in that order, or null when there is none.
     */
    private static View labelled(View root, String text) {
        List<View> views = find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        return views.isEmpty() ? null : views.get(0);
    }

    /** The text field whose placeholder (hint) is the given text. */
    private static EditText field(View root, String hint) {
        // As with labelled, the result is null when no shown field has the hint. Callers use it
        // directly, so a missing field fails the test with a NullPointerException.
        List<View> views = find(root, v -> v.isShown() && v instanceof EditText && hint.contentEquals(((EditText) v).getHint()));
        return views.isEmpty() ? null : (EditText) views.get(0);
    }

    private static void click(View root, String text) {
        // A label that is not on screen fails here with a NullPointerException. idle then lets the
        // click's effect reach the UI.
        labelled(root, text).performClick();
        idle();
    }

    /** The switch in the row labelled text. */
    private static CompoundButton toggle(View root, String text) {
        // This assumes the label and its switch share a parent view, and it takes the first
        // CompoundButton found in that row.
        ViewGroup row = (ViewGroup) labelled(root, text).getParent();
        return (CompoundButton) find(row, v -> v instanceof CompoundButton).get(0);
    }

    private static void type(EditText field, String text) {
        // setText replaces the whole content at once. Typing a lone space therefore gives a field
        // holding exactly " ".
        field.setText(text);
        idle();
    }

    /** The map with the settings sheet open on its Backup tab, Nextcloud backup switched on. */
    private View openBackup(MainActivity activity) {
        // The first idle lets the map lay out its first frame, so the "Settings" label can be
        // found.
        idle();
        View window = activity.getWindow().getDecorView();
        click(window, "Settings");
        click(window, "Backup");
        // performClick flips the switch. It turns the backup on only if it starts off, as it does
        // with a new app's preferences.
        toggle(window, "Enabled").performClick();
        idle();
        return window;
    }

    /** The map with the settings sheet open and the Servers section expanded (map download on). */
    private View openServers(MainActivity activity) {
        idle();
        View window = activity.getWindow().getDecorView();
        click(window, "Settings");
        CompoundButton download = toggle(window, "Download map data");
        // The switch is clicked only when it is off, because clicking it while it is on would turn
        // map download off.
        if (!download.isChecked()) {
            download.performClick();
            idle();
        }
        click(window, "Servers ▸");
        return window;
    }

    @Test
    public void aScannedLoginQrFillsTheNextcloudFields() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openBackup(activity);
        click(window, "Scan Nextcloud QR");

        // Robolectric records the scanner launch instead of starting it. The next two checks
        // confirm the intent targets zxing's CaptureActivity with the scan action.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(Intents.Scan.ACTION, scan.intent.getAction());
        // What zxing's CaptureActivity (CaptureManager.resultIntent) puts in its result for a QR code.
        Intent result = new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, " nc://login/server:https://cloud.example.org&user:alice&password:abcd-efgh ")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE")
                .putExtra(Intents.Scan.RESULT_ORIENTATION, 0)
                .putExtra(Intents.Scan.RESULT_ERROR_CORRECTION_LEVEL, "M");
        // This delivers the result to the activity's result callback for the request it made, as a
        // real return from the scanner would.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, result);
        idle();

        // The scanned text had spaces around it, and each field gets its part with nothing around
        // it. The values are already stored at this point, without pressing save.
        assertEquals("https://cloud.example.org", field(window, "https://cloud.example.com").getText().toString());
        assertEquals("alice", field(window, "you").getText().toString());
        assertEquals("abcd-efgh", field(window, "xxxx-xxxx").getText().toString());
        assertEquals("https://cloud.example.org", prefs.getString("nc_url", null));
        assertEquals("alice", prefs.getString("nc_user", null));
        assertEquals("abcd-efgh", prefs.getString("nc_pass", null));
    }

    @Test
    public void aScanThatIsNoLoginCodeLeavesTheFieldsAlone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openBackup(activity);
        type(field(window, "you"), "bob");
        click(window, "Scan Nextcloud QR");

        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // This login code has no password part, so the fields and the stored user should stay as
        // they were.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "nc://login/server:https://cloud.example.org&user:alice")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        idle();

        assertEquals("", field(window, "https://cloud.example.com").getText().toString());
        assertEquals("bob", field(window, "you").getText().toString());
        // Typing the user into the field did not store it, so the key is still absent or empty.
        assertEquals("", prefs.getString("nc_user", ""));
    }

    @Test
    public void saveStoresTheConfigAndSchedulesABackup() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openBackup(activity);
        // A closed local port: the backup the save schedules fails at once instead of going out.
        type(field(window, "https://cloud.example.com"), " http://127.0.0.1:9/ ");
        type(field(window, "you"), "alice");
        type(field(window, "xxxx-xxxx"), "abcd-efgh");
        // The folder field is given a single space. The assertion below expects "/Apps/foggyMaps",
        // the field's own placeholder, to be saved in its place.
        type(field(window, "/Apps/foggyMaps"), " ");
        click(window, "Save & back up now");

        assertTrue(prefs.getBoolean("nc_enabled", false));
        assertEquals("http://127.0.0.1:9/", prefs.getString("nc_url", null));
        assertEquals("alice", prefs.getString("nc_user", null));
        assertEquals("abcd-efgh", prefs.getString("nc_pass", null));
        assertEquals("/Apps/foggyMaps", prefs.getString("nc_folder", null));
        // get() blocks on WorkManager's future. Exactly one entry under this unique name shows
        // that the save queued a single immediate backup.
        List<WorkInfo> backup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("nextcloud-backup").get();
        assertEquals(1, backup.size());
        // A periodic backup under its own unique name is also queued by the same save.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("nextcloud-backup-periodic").get().isEmpty());
    }

    @Test
    public void anEmptyServerUrlFallsBackToThePublicServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openServers(activity);
        type(field(window, BASEMAP_HINT), "https://tiles.example.org/planet");
        type(field(window, OVERPASS_HINT), "https://overpass.example.org/api/interpreter");
        click(window, "Apply servers");
        // One field is blank with spaces and the other is empty; the checks below expect both to
        // be stored as "".
        type(field(window, BASEMAP_HINT), "   ");
        type(field(window, OVERPASS_HINT), "");
        click(window, "Apply servers");

        // Stored blank; the endpoints and the fields are the public servers again.
        assertEquals("", prefs.getString("basemap_url", null));
        assertEquals("", prefs.getString("overpass_url", null));
        // The container reads the stored blank as the public endpoint.
        assertEquals(BASEMAP_HINT, container.basemapEndpoint());
        assertEquals(OVERPASS_HINT, container.overpassEndpoint());
        assertEquals(BASEMAP_HINT, field(window, BASEMAP_HINT).getText().toString());
        assertEquals(OVERPASS_HINT, field(window, OVERPASS_HINT).getText().toString());
    }

    @Test
    public void aMalformedServerUrlIsStoredTrimmedAndGivesNoTiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openServers(activity);
        // Nothing checks that this is a URL: only the surrounding spaces are removed before it is
        // stored and used.
        type(field(window, BASEMAP_HINT), " not a url ");
        click(window, "Apply servers");

        assertEquals("not a url", prefs.getString("basemap_url", null));
        assertEquals("not a url", container.basemapEndpoint());
        assertEquals("not a url", field(window, BASEMAP_HINT).getText().toString());
        // No request goes out for it, and the map simply gets no tile.
        assertNull(container.basemapCache.client.download(3, 5, 2));
    }

    @Test
    public void resetPutsThePublicServersBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = openServers(activity);
        type(field(window, BASEMAP_HINT), "https://tiles.example.org/planet");
        click(window, "Apply servers");
        assertEquals("https://tiles.example.org/planet", prefs.getString("basemap_url", null));

        click(window, "Reset servers");
        // Unlike a blank entry, reset stores the public URLs themselves.
        assertEquals(BASEMAP_HINT, prefs.getString("basemap_url", null));
        assertEquals(OVERPASS_HINT, prefs.getString("overpass_url", null));
        assertEquals(BASEMAP_HINT, field(window, BASEMAP_HINT).getText().toString());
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
        // The default is `before`, so a key that was never written makes the check fail; a stored
        // `!before` is the only way it passes.
        assertEquals(!before, app.getSharedPreferences("foggy_settings", 0).getBoolean("use_miles", before));

        labelled(window, "Done").performClick();
        idle();
        // After Done the row is no longer shown, so labelled returns null.
        assertNull(labelled(window, "Use miles"));
        labelled(window, "Settings").performClick();
        idle();
        assertNotNull(labelled(window, "Use miles"));
        // The reopened sheet reads the stored setting back, so the switch shows the flipped state.
        assertEquals(!before, toggle(window, "Use miles").isChecked());
    }
}
