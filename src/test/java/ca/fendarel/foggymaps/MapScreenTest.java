/*
 * Drives MainActivity through Robolectric with native graphics, after seeding the app container
 * directly with heat cells, the last location, packs, events and track points. Each test then
 * checks what the window shows: views found by text or content description, pixels of the drawn
 * screen, the latest dialog, and the intents started for permissions, the camera and file picking.
 * Screens.find walks the view tree, Screens.idle is called after each step, and touch builds
 * multi-finger MotionEvents so that pans and pinches reach the map's CanvasView. Where the app
 * works off the main thread, tests repeat idle() up to 100 times until the expected view or pixel
 * appears.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ca.fendarel.foggymaps.Screens.find;
import static ca.fendarel.foggymaps.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ca.fendarel.foggymaps.location.LocationLoggingService;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.CanvasView;
import unnamed.Database;
import unnamed.HeatCellDao;
import unnamed.MapPhoto;
import unnamed.MapUtils;
import unnamed.StatsScreensKt;
import unnamed.SyncContext;
import unnamed.TileEntity;
import unnamed.TrackPoint;
import unnamed.UserEvent;
import unnamed.UserEventDao;

/** The app as it opens: MainActivity with the map screen, through the UI stand-in. */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapScreenTest {
    /**
     * The user's place in these tests; the packs' cross lies at the same longitude, 0.0039° north,
     * about 430 m.
     */
    private static final double LAT = 45.5048;
    private static final double LON = -73.5874;

    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private final SyncContext container = app.getContainer();

    /**
     * Creates, starts and resumes a new MainActivity on each call, then idles once.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The view showing text, or described by it; null when none does. */
    private static View shown(Activity activity, String text) {
        // Matches only shown views, by TextView text or by content description; String.valueOf
        // turns a missing description into "null".
        List<View> views = find(activity.getWindow().getDecorView(), v -> v.isShown()
                && ((v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                        || text.contentEquals(String.valueOf(v.getContentDescription()))));
        return views.isEmpty() ? null : views.get(0);
    }

    private static int[] at(View view) {
        int[] place = new int[2];
        // Coordinates relative to the window, so the positions of different views compare
        // directly.
        view.getLocationInWindow(place);
        return place;
    }

    private static Bitmap screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A logged stay: the heat cells 120 cells around the place, and the place as the last fix. */
    private void logStay() {
        // A 241×241 square of cells around the place's cell, 58,081 in all, each with a count of
        // 1, is inserted through the DAO behind heatCellRepo.
        Pair<Long, Long> centre = MapUtils.Companion.toTileIndex(LAT, LON);
        List<TileEntity> cells = new ArrayList<>();
        for (int dx = -120; dx <= 120; dx++) {
            for (int dy = -120; dy <= 120; dy++) {
                cells.add(new TileEntity((int) (centre.getFirst() + dx), (int) (centre.getSecond() + dy), 1, 1L, 1L, "gps"));
            }
        }
        HeatCellDao dao = (HeatCellDao) container.heatCellRepo.delegate;
        dao.database.perform(false, true, db -> {
            dao.insertAll((Database) db, cells);
            return null;
        });
        // Sets the last fix and marks onboarding done; the tests that use this expect no "Allow
        // location" prompt.
        container.lastLocation.update(null, new TrackPoint(LAT, LON, 1L, 5F, "gps", null));
        container.preferences.onboarded.update(null, true);
    }

    private void installPack() {
        String pack = "{\"name\":\"Montreal\",\"landmarks\":[{\"id\":\"cross\",\"name\":\"Mount Royal Cross\","
                + "\"lat\":45.5087,\"lon\":-73.5874}],\"badges\":[],\"levels\":[]}";
        assertNotNull(container.packStore.importPack(pack.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void theMapShowsAfterAFreshStart() {
        MainActivity activity = open();
        assertTrue(find(activity.getWindow().getDecorView(), v -> v instanceof CanvasView).size() >= 2);
        assertNotNull(shown(activity, "Settings"));
        assertNotNull(shown(activity, "Allow location"));
        assertNotNull(shown(activity, "Add landmark"));
        // The fog is loaded (an empty one), so the loading label is gone.
        assertNull(shown(activity, "Lifting the fog\u2026"));
    }

    /** A fresh start's "Allow location", answered by the user; the service started then, or null. */
    private String answerAllowLocation(boolean grant) {
        // Turns onboarding back off so "Allow location" shows, then clears earlier starts so that
        // only this answer's start is reported.
        container.preferences.onboarded.update(null, false);
        MainActivity activity = open();
        shadowOf(app).clearStartedServices();
        shown(activity, "Allow location").performClick();
        idle();
        // The platform's permission dialog, answered as it answers (none once they are granted).
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        if (dialog != null) {
            // Answers every requested permission the same way and grants them in the shadow app
            // first, so the app's own permission check agrees with the result it receives.
            String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[asked.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(app).grantPermissions(asked);
            }
            shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            idle();
        }
        Intent started = shadowOf(app).getNextStartedService();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void allowingLocationStartsTheLoggingWhenGrantedWhileItIsOn() {
        // A denial starts nothing, a grant starts logging, and with logging turned off even a
        // grant starts nothing.
        assertNull(answerAllowLocation(false));
        assertEquals(LocationLoggingService.class.getName(), answerAllowLocation(true));
        container.preferences.setLoggingEnabled(false);
        assertNull(answerAllowLocation(true));
    }

    @Test
    public void loggedPlacesAreClearOfFogAndANearbyLandmarkIsNamed() {
        logStay();
        installPack();
        MainActivity activity = open();
        Bitmap screen = screen(activity);
        View map = find(activity.getWindow().getDecorView(), v -> v instanceof CanvasView).get(0);
        int cx = map.getWidth() / 2, cy = map.getHeight() / 2;
        // Samples pixels 25 px and 120 px along each axis from the middle of the map; the two must
        // differ, the nearer inside the explored stay and the farther in fog.
        int explored = screen.getPixel(cx + 25, cy + 25), fogged = screen.getPixel(cx + 120, cy + 120);
        assertNotEquals(fogged, explored);
        assertNotNull(shown(activity, "Mount Royal Cross"));
        assertNull(shown(activity, "Allow location"));
    }
    /** Sends one gesture to the window: each step lists the fingers' places (x, y pairs). */
    private static void touch(Activity activity, float[]... steps) {
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        int fingers = 0;
        for (int i = 0; i < steps.length; i++) {
            int count = steps[i].length / 2;
            int action;
            // The first step is ACTION_DOWN; a step with more fingers than the one before adds one
            // with POINTER_DOWN, its index shifted into the action; the last step lifts the top
            // finger with POINTER_UP, or sends UP for one finger; any other step is a MOVE. Steps
            // {140,300},{140,300,180,300} give DOWN, then POINTER_DOWN for index 1.
            if (i == 0) {
                action = MotionEvent.ACTION_DOWN;
            } else if (count > fingers) {
                action = MotionEvent.ACTION_POINTER_DOWN | (fingers << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            } else if (i == steps.length - 1) {
                action = count > 1 ? MotionEvent.ACTION_POINTER_UP | ((count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                        : MotionEvent.ACTION_UP;
            } else {
                action = MotionEvent.ACTION_MOVE;
            }
            // Kept for the next step's comparison and for the closing ACTION_UP below.
            fingers = count;
            MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[count];
            for (int f = 0; f < count; f++) {
                ids[f] = new MotionEvent.PointerProperties();
                ids[f].id = f;
                ids[f].toolType = MotionEvent.TOOL_TYPE_FINGER;
                places[f] = new MotionEvent.PointerCoords();
                places[f].x = steps[i][2 * f];
                places[f].y = steps[i][2 * f + 1];
                places[f].pressure = 1f;
                places[f].size = 1f;
            }
            // Every event shares the down time and moves on 20 ms per step; pointer ids equal
            // their array index.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, count, ids, places, 0, 0, 1f, 1f, 0, 0, 0, 0));
            idle();
        }
        // After a multi-finger gesture the last finger is still down, so one ACTION_UP is sent at
        // the last step's first position, 20 ms after the final event.
        if (fingers > 1) {
            float[] last = steps[steps.length - 1];
            MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties()};
            ids[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
            MotionEvent.PointerCoords[] places = {new MotionEvent.PointerCoords()};
            places[0].x = last[0];
            places[0].y = last[1];
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * steps.length, MotionEvent.ACTION_UP, 1, ids, places, 0, 0, 1f, 1f, 0, 0, 0, 0));
            idle();
        }
    }

    @Test
    public void aDragPansAPinchZoomsAndRecenterComesBack() {
        logStay();
        installPack();
        MainActivity activity = open();
        int[] start = at(shown(activity, "Mount Royal Cross"));

        // A one-finger drag from (160,300) to (210,350): the label must move 50 px each way,
        // within 3 px; the repeated last point is the UP.
        touch(activity, new float[] {160, 300}, new float[] {180, 320}, new float[] {210, 350}, new float[] {210, 350});
        int[] panned = at(shown(activity, "Mount Royal Cross"));
        assertEquals(start[0] + 50, panned[0], 3);
        assertEquals(start[1] + 50, panned[1], 3);

        // Fingers moving apart zoom in: the area label shows less ground.
        String area = areaLabel(activity);
        // The second finger lands at x 180, then both spread to 100 and 220, 120 px apart instead
        // of 40.
        touch(activity, new float[] {140, 300}, new float[] {140, 300, 180, 300}, new float[] {120, 300, 200, 300},
                new float[] {100, 300, 220, 300}, new float[] {100, 300, 220, 300});
        assertNotEquals(area, areaLabel(activity));

        // The landmark is due north of the user: back on the map's middle line, farther up since zoomed in.
        shown(activity, "Recenter").performClick();
        idle();
        int[] back = at(shown(activity, "Mount Royal Cross"));
        assertEquals(start[0], back[0], 2);
        assertTrue(back[1] < start[1]);
    }

    private static String areaLabel(Activity activity) {
        List<View> labels = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("m\u00b2"));
        // The last match in tree order, when several texts end in m².
        return ((TextView) labels.get(labels.size() - 1)).getText().toString();
    }

    @Test
    public void aLandmarkTakenWithTheCameraIsStoredWithItsPhotoAndShowsItsThumbnail() throws Exception {
        logStay();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.ACCESS_MEDIA_LOCATION");
        MainActivity activity = open();
        // Panned first, so the photo at the camera's centre stands clear of the own position.
        touch(activity, new float[] {160, 300}, new float[] {180, 320}, new float[] {210, 350}, new float[] {210, 350});
        shown(activity, "Add landmark").performClick();
        idle();
        shown(activity, "Take photo").performClick();
        idle();
        // The camera writes its picture to the Uri the app hands it (the app's FileProvider).
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        // Writes a solid red 64×64 JPEG to the output Uri in the camera's place, so the thumbnail
        // can be found by its colour and the opened photo by its width.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.intent.getParcelableExtra("output", Uri.class))) {
            red.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();

        // The copy, the insert and the thumbnail's decode run off the main thread.
        View map = find(activity.getWindow().getDecorView(), v -> v instanceof CanvasView).get(0);
        int[] centre = at(map);
        centre[0] += map.getWidth() / 2;
        centre[1] += map.getHeight() / 2;
        // Polls for exact red at the map's centre; the check after it allows for JPEG's colour
        // shift, with red above 240 and green and blue below 16.
        for (int i = 0; i < 100 && screen(activity).getPixel(centre[0], centre[1]) != Color.RED; i++) {
            idle();
        }
        int shown = screen(activity).getPixel(centre[0], centre[1]);
        assertTrue(Color.red(shown) > 240 && Color.green(shown) < 16 && Color.blue(shown) < 16);
        List<?> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.landmarkRepo.getAll(continuation));
        assertEquals(1, stored.size());
        MapPhoto landmark = (MapPhoto) stored.get(0);
        // The stored landmark is not at the user's own latitude, because of the pan before it was
        // added.
        assertNotEquals(LAT, landmark.latitude, 1e-5);
        assertTrue(new File(container.photosDir(), landmark.fileName).length() > 0);

        // A tap on the thumbnail opens the photo.
        touch(activity, new float[] {centre[0], centre[1]}, new float[] {centre[0], centre[1]});
        // Exactly one shown ImageView must hold a bitmap 64 pixels wide, the photo opened by the
        // tap.
        assertEquals(1, find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof ImageView
                && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getWidth() == 64).size());
    }

    @Test
    public void aPackAddedFromSettingsShowsItsBadgesWithTheCollectedLandmarks() throws Exception {
        logStay();
        // Inserts a first_landmark event for cross straight through the DAO, so the badge counts
        // it once the pack is added.
        UserEventDao events = (UserEventDao) container.userEventRepo.delegate;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                events.insert(new UserEvent(0L, 1L, LAT, LON, "first_landmark", "cross", null, "live"), continuation));
        MainActivity activity = open();
        for (String button : new String[] {"Settings", "Packs", "Add pack\u2026"}) {
            shown(activity, button).performClick();
            idle();
        }
        File picked = new File(app.getCacheDir(), "pack.json");
        // The pack is written to a cache file whose file Uri is returned as the picker's result.
        Files.write(picked.toPath(), ("{\"name\":\"Montreal\",\"landmarks\":[{\"id\":\"cross\",\"name\":\"Mount Royal Cross\","
                + "\"lat\":45.5087,\"lon\":-73.5874},{\"id\":\"dome\",\"name\":\"Oratory Dome\",\"lat\":45.4924,\"lon\":-73.6178}],"
                + "\"badges\":[{\"id\":\"sights\",\"name\":\"Royal sights\",\"landmarks\":[\"cross\",\"dome\"]}],\"levels\":[]}")
                .getBytes(StandardCharsets.UTF_8));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The pack is installed off the main thread.
        for (int i = 0; i < 100 && shown(activity, "Montreal \u00b7 2 places, 1 badges") == null; i++) {
            idle();
        }
        assertNotNull(shown(activity, "Montreal \u00b7 2 places, 1 badges"));

        shown(activity, "Close").performClick();
        idle();
        View map = find(activity.getWindow().getDecorView(), v -> v instanceof CanvasView).get(0);
        // A tap at the map's centre opens the stats dialog; the badge line must read 1/2, since
        // only cross was collected.
        touch(activity, new float[] {map.getWidth() / 2f, map.getHeight() / 2f}, new float[] {map.getWidth() / 2f, map.getHeight() / 2f});
        assertEquals(1, find(statsWindow(), v -> v instanceof TextView && "Royal sights (1/2)".contentEquals(((TextView) v).getText())).size());
    }

    @Test
    public void theLevelUpCardShowsOnceEnoughIsExploredAndStaysDismissed() {
        logStay();
        // Level 1 needs 100 cells, which the stay's 58,081 exceed; level 2 needs a million, which
        // they do not.
        String pack = "{\"name\":\"Levels\",\"landmarks\":[],\"badges\":[],\"levels\":["
                + "{\"level\":1,\"title\":\"Sapling\",\"cells\":100},{\"level\":2,\"title\":\"Oak\",\"cells\":1000000}]}";
        assertNotNull(container.packStore.importPack(pack.getBytes(StandardCharsets.UTF_8)));
        MainActivity activity = open();
        assertNotNull(shown(activity, "Level 1 \u00b7 Sapling"));
        assertNull(shown(activity, "Level 2 \u00b7 Oak"));
        shown(activity, "Dismiss level-up").performClick();
        idle();
        assertNull(shown(activity, "Level 1 \u00b7 Sapling"));
        // The dismissal is stored as celebrated_level 1 in foggy_settings, so a newly opened
        // activity shows no card.
        assertEquals(1, app.getSharedPreferences("foggy_settings", 0).getInt("celebrated_level", 0));

        assertNull(shown(open(), "Level 1 \u00b7 Sapling"));
    }

    @Test
    public void aTapOnTheOwnPositionOpensTheStatsWithADaysTotals() throws Exception {
        logStay();
        // Noon today in the system zone, so all three points, ten minutes apart, fall on today's
        // date.
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<TrackPoint> points = List.of(new TrackPoint(LAT, LON, noon, 5F, "gps", null),
                new TrackPoint(LAT + 0.01, LON, noon + 600_000L, 5F, "gps", null),
                new TrackPoint(LAT + 0.02, LON, noon + 1_200_000L, 5F, "gps", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.trackPointRepo.saveTrackPoints(points, continuation));
        MainActivity activity = open();
        View map = find(activity.getWindow().getDecorView(), v -> v instanceof CanvasView).get(0);
        touch(activity, new float[] {map.getWidth() / 2f, map.getHeight() / 2f}, new float[] {map.getWidth() / 2f, map.getHeight() / 2f});

        dayButton(statsWindow()).performClick();
        // The day's totals load off the main thread; the stats window is read again after each wait.
        for (int i = 0; i < 100 && find(statsWindow(), v -> v instanceof TextView && "Points logged: 3".contentEquals(((TextView) v).getText())).isEmpty(); i++) {
            idle();
        }
        assertEquals(1, find(statsWindow(), v -> v instanceof TextView && "Points logged: 3".contentEquals(((TextView) v).getText())).size());
    }

    private static View statsWindow() {
        // The most recent dialog Robolectric recorded, which here is the stats window opened by
        // the tap.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View dayButton(View stats) {
        // Today's date formatted with the stats screen's own dateFormatter, so the text matches
        // the day button.
        String today = LocalDate.now().format(StatsScreensKt.dateFormatter);
        return find(stats, v -> v instanceof TextView && today.contentEquals(((TextView) v).getText())).get(0);
    }
}
