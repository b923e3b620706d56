/*
 * Tests the offline map download and place lookups against local HTTP servers started by StandIn,
 * whose counters record tile and Overpass requests. setUp cancels queued work, points the
 * preferences at those servers and fakes an unmetered internet connection. Each test then saves
 * track points or asks for tiles, runs runBackfill or BackfillWorker, and checks cache files,
 * progress values and request counts. Suspend calls are driven from Java with runBlocking, and
 * app.onCreate() is called again to show that state kept in files or shared preferences survives a
 * new start.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import ca.fendarel.foggymaps.sync.BackfillWorker;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.StandIn;
import unnamed.MapDownload;
import unnamed.PlaceNames;
import unnamed.RateLimiter;
import unnamed.SyncContext;
import unnamed.TrackPoint;

/** The offline map download (BackfillWorker, runBackfill) against the stand-in servers. */
@RunWith(DeviceRunner.class)
public class MapDownloadTest {
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private StandIn standIn;

    private SyncContext container() {
        return app.getContainer();
    }

    /**
     * Runs a suspend lambda to completion on the calling thread and returns its result, so the
     * Java tests can call the container's suspend functions.
     */
    private <T> T await(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** A network with internet access and no metering, which Robolectric's default one lacks. */
    private void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
    }

    /** A few logged places in Montréal, about 1 km apart, saved through the repository. */
    private void logPlaces() throws Exception {
        List<TrackPoint> points = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Latitude and longitude both step by 0.01°, so the places run from (45.50, -73.60) to
            // (45.53, -73.57).
            points.add(new TrackPoint(45.5 + i * 0.01, -73.6 + i * 0.01, 1000L + i, 5F, "gps", null));
        }
        await((scope, cont) -> container().trackPointRepo.saveTrackPoints(points, cont));
    }

    private List<Integer> download() throws Exception {
        List<Integer> progress = new ArrayList<>();
        // Records each progress value in the order reported; the callback must return Unit to fit
        // the Kotlin function type.
        await((scope, cont) -> container().runBackfill(p -> {
            progress.add(p);
            return Unit.INSTANCE;
        }, cont));
        return progress;
    }

    /**
     * Uses the download's own tileX and tileY formulas to find a coordinate's cache file at zoom
     * z.
     */
    private File tileFile(int z, double lat, double lon) {
        return container().basemapCache.tileFile(z, MapDownload.tileX(lon, z), MapDownload.tileY(lat, z));
    }

    @Before
    public void setUp() throws Exception {
        // The download scheduled at start must not run beside the test's own and skew the counts.
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        // New servers for each test, so the request counters count only this test's requests.
        standIn = StandIn.start("me", "secret");
        container().preferences.setBasemapUrl(standIn.basemapUrl());
        container().preferences.setOverpassUrl(standIn.overpassUrl());
        online();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void aDownloadCachesTheTilesOfLoggedPlacesAndReportsProgress() throws Exception {
        logPlaces();
        List<Integer> progress = download();

        // Every zoom from MIN_ZOOM to MAX_ZOOM must have a non-empty file for the first place.
        for (int z = MapDownload.MIN_ZOOM; z <= MapDownload.MAX_ZOOM; z++) {
            File file = tileFile(z, 45.5, -73.6);
            assertTrue(file.getName(), file.isFile() && file.length() > 0);
        }
        // The farthest place lies in another zoom-14 tile, outside the stand-in's data (an empty tile).
        File far = tileFile(14, 45.53, -73.57);
        assertFalse(far.equals(tileFile(14, 45.5, -73.6)));
        assertTrue(far.isFile());
        // Progress is reported as percentages: the last is 100, 80 appears among them, and the
        // sequence never decreases.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertTrue(progress.contains(80));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i) >= progress.get(i - 1));
        }
    }

    @Test
    public void aTileFreshOnDiskIsNotFetchedAgain() throws Exception {
        logPlaces();
        download();
        int fetched = standIn.tileRequests.get();
        assertTrue(fetched > 0);

        // The second run finds each tile fresh on disk, so the tile request count must not change.
        download();
        assertEquals(fetched, standIn.tileRequests.get());
    }

    @Test
    public void theOverpassLimitStopsTheFourthRequestAndARestartKeepsTheCooldown() throws Exception {
        // The zoom-12 tile of the reference point; increasing x gives distinct neighbouring
        // terrain tiles.
        int y = MapDownload.tileY(45.5, 12);
        int x = MapDownload.tileX(-73.6, 12);
        for (int i = 0; i < 3; i++) {
            int dx = i;
            assertNotNull(await((scope, cont) -> container().terrainCache.tile(x + dx, y, cont)));
        }
        assertEquals(3, standIn.overpassRequests.get());
        // The fourth tile is refused without a request, and a cooldown ending more than 23 hours
        // from now is stored in foggy_settings.
        assertNull(await((scope, cont) -> container().terrainCache.tile(x + 3, y, cont)));
        assertEquals(3, standIn.overpassRequests.get());
        long until = app.getSharedPreferences("foggy_settings", 0).getLong("overpass_cooldown_until", 0L);
        assertTrue(until > System.currentTimeMillis() + 23 * 3600_000L);

        // Running onCreate again repeats the app's setup; the limiter must come back active from
        // the stored cooldown, so a fifth tile is also refused without a request.
        app.onCreate();
        online();
        assertTrue(((RateLimiter) container().overpassClient.second).isActive());
        assertFalse(container().canFetchOverpass());
        assertNull(await((scope, cont) -> container().terrainCache.tile(x + 4, y, cont)));
        assertEquals(3, standIn.overpassRequests.get());
    }

    @Test
    public void aServerErrorMakesTheWorkerRetry() throws Exception {
        logPlaces();
        // The stand-in answers 404 for this TileJSON, so no tile can be downloaded.
        container().preferences.setBasemapUrl(standIn.baseUrl() + "basemap/missing/tiles.json");
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, BackfillWorker.class).build();
        // The failing TileJSON makes the worker return retry before any tile request; with the URL
        // restored, a fresh worker succeeds.
        assertEquals(ListenableWorker.Result.retry(), worker.startWork().get());
        assertEquals(0, standIn.tileRequests.get());

        container().preferences.setBasemapUrl(standIn.basemapUrl());
        worker = TestListenableWorkerBuilder.from(app, BackfillWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
    }

    @Test
    public void aLoggedPointGetsItsPlaceNamesFromOverpassOnce() throws Exception {
        // Looked up with the flag true, the names come from one Overpass request, and places.json
        // is written.
        PlaceNames names = await((scope, cont) -> container().places.lookup(45.5231, -73.5817, true, cont));
        assertEquals(new PlaceNames("Canada", "Quebec", "Montréal"), names);
        assertEquals(1, standIn.overpassRequests.get());
        assertTrue(new File(app.getFilesDir(), "places.json").isFile());

        // A new start reads places.json: the same tile is answered without the network.
        app.onCreate();
        // This lookup passes false and a point about 11 m away; the names must match, with the
        // request count still at one.
        assertEquals(names, await((scope, cont) -> container().places.lookup(45.5232, -73.5816, false, cont)));
        assertEquals(1, standIn.overpassRequests.get());
    }
}
