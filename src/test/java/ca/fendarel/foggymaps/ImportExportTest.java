/*
 * Checks importing location files through SyncContext.importDocument and exporting through
 * GameViewModel, with the stored track points read back afterwards. Imported files are written
 * into the cache directory and passed as file Uris, while exports go to content Uris whose writes
 * Robolectric's content resolver routes into in-memory streams. Both imports and exports finish on
 * other threads and end by showing a toast, so each test resets the toasts, starts the work, then
 * pumps the main looper in awaitToast until a toast appears and uses its text as the outcome. The
 * files cover GPX, the Records and semantic-segment location-history JSON, the app's own archive,
 * a malformed file and an archive shell.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import kotlin.coroutines.Continuation;
import unnamed.Archive;
import unnamed.ArchiveIo;
import unnamed.CollectedStamp;
import unnamed.Coroutines;
import unnamed.GameViewModel;
import unnamed.LocationRecord;
import unnamed.SyncContext;
import unnamed.TrackPoint;

/** Import of location history through SyncContext.importDocument, export through GameViewModel. */
@RunWith(DeviceRunner.class)
public class ImportExportTest {
    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private final SyncContext container = app.getContainer();

    /** A cache file as the picked document. */
    private Uri document(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Written as UTF-8, so the degree signs in the timeline test reach the importer unchanged.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    /** The document the export's launcher creates: a documents-provider Uri whose writes Robolectric's content resolver hands to out. */
    private Uri created(String name, ByteArrayOutputStream out) {
        // The folder separators are percent-encoded in the document id; the Uri is only a key
        // under which the shadow resolver routes writes into out.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + name);
        shadowOf(app.getContentResolver()).registerOutputStream(uri, out);
        return uri;
    }

    /** Imports as the settings sheet does (on the container's scope); its toast ends it. */
    private String importDocument(Uri uri) throws Exception {
        // Clears earlier toasts so that awaitToast waits for this import's toast and not an older
        // one.
        ShadowToast.reset();
        // Launched on the container's own scope, so the call returns at once and the import runs
        // elsewhere; the continuation is cast to a raw Continuation to fit importDocument's
        // signature.
        Coroutines.launch(container.scope, null, null,
                (scope, continuation) -> container.importDocument(uri, (Continuation) continuation), 3);
        return awaitToast();
    }

    private List<TrackPoint> stored() throws Exception {
        List<?> points = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                container.trackPointRepo.queryRange(Long.MIN_VALUE, Long.MAX_VALUE, continuation));
        List<TrackPoint> out = new ArrayList<>();
        for (Object p : points) out.add((TrackPoint) p);
        return out;
    }

    private void logPoints() throws Exception {
        List<TrackPoint> points = List.of(
                new TrackPoint(45.5, -73.6, 1_700_000_000_000L, 5F, "gps", null),
                new TrackPoint(45.501, -73.6, 1_700_000_060_000L, 5F, "gps", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.trackPointRepo.saveTrackPoints(points, continuation));
    }

    /** Runs the main looper until the export's toast shows (the export runs on the IO dispatcher). */
    private String awaitToast() throws Exception {
        // At most 200 rounds of 20 ms, about 4 s; if no toast appears it returns null, so the
        // caller's assertion fails instead of hanging.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // Runs the main-thread tasks queued so far, such as the toast posted once the
            // background work ends.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertImported(double latitude, double longitude, long time) throws Exception {
        List<TrackPoint> points = stored();
        // Compares within 1e-9 rather than with ==, so a coordinate that parsing or scaling leaves
        // off by rounding still matches.
        assertTrue(points.toString(), points.stream().anyMatch(p ->
                Math.abs(p.latitude - latitude) < 1e-9 && Math.abs(p.longitude - longitude) < 1e-9 && p.time == time));
    }

    @Test
    public void aGpxFileImportsItsPointsAndCollectsTheLandmarksTheyReach() throws Exception {
        // A pack with one landmark placed exactly at the first track point; assertNotNull confirms
        // the pack was accepted before the import runs.
        assertNotNull(container.packStore.importPack(("{\"name\":\"Quebec\",\"landmarks\":[{\"id\":\"falls\","
                + "\"name\":\"Falls\",\"lat\":46.81,\"lon\":-71.21}],\"badges\":[],\"levels\":[]}").getBytes(StandardCharsets.UTF_8)));
        String toast = importDocument(document("track.gpx", "<?xml version=\"1.0\"?><gpx><trk><trkseg>"
                + "<trkpt lat=\"46.81\" lon=\"-71.21\"><time>2024-05-01T12:00:00Z</time></trkpt>"
                + "<trkpt lat=\"46.82\" lon=\"-71.22\"><time>2024-05-01T12:01:00Z</time></trkpt>"
                + "</trkseg></trk></gpx>"));
        assertEquals(2, stored().size());
        // The second point's time is 60 000 ms after the first: 1_714_564_860_000 −
        // 1_714_564_800_000.
        assertImported(46.82, -71.22, 1_714_564_860_000L);
        assertEquals("Imported 2 points", toast);
        List<?> stamps = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(container.themeFlow, continuation));
        assertEquals(1, stamps.size());
        CollectedStamp stamp = (CollectedStamp) stamps.get(0);
        // The stamp takes the time of the first point, the one at the landmark's coordinates, and
        // records its source as import.
        assertEquals(List.of("falls", 1_714_564_800_000L, "import"), List.of(stamp.key, stamp.timestampMs, stamp.source));
    }

    @Test
    public void googleRecordsImportTheirLocations() throws Exception {
        // latitudeE7 468100000 is 46.81 × 10^7, which is why the point is asserted at 46.81.
        importDocument(document("Records.json", "{\"locations\":[{\"latitudeE7\":468100000,"
                + "\"longitudeE7\":-712100000,\"accuracy\":12,\"timestamp\":\"2024-05-01T12:00:00Z\"}]}"));
        assertImported(46.81, -71.21, 1_714_564_800_000L);
    }

    @Test
    public void aGoogleTimelineImportsItsPaths() throws Exception {
        // Here the point is a single string holding latitude and longitude with degree signs, not
        // two numbers.
        importDocument(document("Timeline.json", "{\"semanticSegments\":[{\"startTime\":\"2024-05-01T12:00:00Z\","
                + "\"endTime\":\"2024-05-01T13:00:00Z\",\"timelinePath\":[{\"point\":\"46.81°, -71.21°\","
                + "\"time\":\"2024-05-01T12:00:00Z\"}]}]}"));
        assertImported(46.81, -71.21, 1_714_564_800_000L);
    }

    @Test
    public void theAppsArchiveImportsItsPoints() throws Exception {
        // The archive gives its timestamp directly in epoch milliseconds, so it is stored
        // unchanged.
        importDocument(document("archive.json", "{\"format\":\"foggy-maps-archive\",\"version\":1,\"points\":["
                + "{\"latitude\":46.81,\"longitude\":-71.21,\"timestamp\":1714564800000,\"source\":\"gps\"}]}"));
        assertImported(46.81, -71.21, 1_714_564_800_000L);
    }

    @Test
    public void aMalformedFileIsRejected() throws Exception {
        String toast = importDocument(document("broken.json", "this is not a track"));
        // Nothing is stored, and the toast reports that no points were found.
        assertEquals(0, stored().size());
        assertEquals("No points found in that file", toast);
    }

    @Test
    public void anExportedGpxReadsBack() throws Exception {
        logPoints();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Uri uri = created("export.gpx", written);
        ShadowToast.reset();
        // The export writes through the content resolver into written, and its toast signals that
        // the write is complete.
        new GameViewModel(app).exportGpx(uri);
        assertEquals("Exported GPX", awaitToast());
        String gpx = written.toString(StandardCharsets.UTF_8);
        assertTrue(gpx, gpx.contains("<gpx") && gpx.contains("45.501"));
    }

    @Test
    public void anExportedArchiveImportsBackToTheSamePoints() throws Exception {
        logPoints();
        List<TrackPoint> before = stored();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowToast.reset();
        new GameViewModel(app).exportArchive(created("export.json", written));
        assertEquals("Exported backup", awaitToast());
        String archive = written.toString(StandardCharsets.UTF_8);
        assertTrue(archive, archive.startsWith("{\"format\":\"foggy-maps-archive\""));

        // The import adds to the logged points: each one is there twice afterwards, the same.
        assertEquals("Imported " + before.size() + " points", importDocument(document("export.json", archive)));
        List<TrackPoint> after = stored();
        assertEquals(2 * before.size(), after.size());
        for (TrackPoint p : before) {
            // Each original point must appear exactly twice with every field equal; accuracy is
            // compared with Objects.equals because it may be null.
            assertEquals(p.toString(), 2, after.stream().filter(q -> q.latitude == p.latitude && q.longitude == p.longitude
                    && q.time == p.time && java.util.Objects.equals(q.accuracy, p.accuracy)
                    && q.source.equals(p.source)).count());
        }
    }

    @Test
    public void anArchiveShellHoldsOnlyTheStreamedPoints() throws Exception {
        // The archive handed to the writer already holds a point; the shell streams the flow's points in its place.
        Archive held = new Archive(1, "1.0", null, 0, Set.of(), 0L, null, null, List.of(), null,
                List.of(new LocationRecord(10.0, 20.0, 1L, null, "gps", null)));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(written);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return new ArchiveIo().writeArchiveShell(held,
                        FlowKt.flowOf(new TrackPoint(46.81, -71.21, 1_714_564_800_000L, 5F, "gps", null)), out, continuation);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // BufferedOutputStream keeps bytes until it is flushed; without this, written could be
        // empty or cut short when it is read.
        out.flush();
        // An import count of 1 shows that only the streamed point was written, not the one held in
        // the archive.
        assertEquals("Imported 1 points", importDocument(document("shell.json", written.toString(StandardCharsets.UTF_8))));
        assertImported(46.81, -71.21, 1_714_564_800_000L);
    }
}
