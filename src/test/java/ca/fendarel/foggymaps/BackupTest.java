/*
 * Runs the backup worker the way WorkManager would, against a local WebDAV server that each test
 * starts fresh and closes afterwards. Each test seeds data through the app's container, writes the
 * backup settings into preferences, runs backup(attempt), then checks the worker result, the files
 * the server holds under FOLDER and the status text in preferences. The attempt number lets the
 * tests reach the retry-versus-give-up decision without waiting for real backoff.
 */
package ca.fendarel.foggymaps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import ca.fendarel.foggymaps.sync.BackupWorker;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import standin.StandIn;
import unnamed.LoginEvent;
import unnamed.MapPhoto;
import unnamed.PhotoType;
import unnamed.SyncContext;
import unnamed.TrackPoint;

/** The Nextcloud backup as WorkManager runs it, against the WebDAV stand-in. */
@RunWith(DeviceRunner.class)
public class BackupTest {
    /**
     * Passed in every configuration and used as the prefix of every path checked on the server.
     */
    private static final String FOLDER = "Apps/foggyMaps";

    private final FoggyApp app = (FoggyApp) RuntimeEnvironment.getApplication();
    private final SyncContext container = app.getContainer();
    /**
     * A field initializer, so JUnit's new instance per test gets its own server with empty files
     * and request counts.
     */
    private final StandIn server = start();

    private static StandIn start() {
        try {
            return StandIn.start("me", "secret");
        } catch (Exception e) {
            // The start call throws checked exceptions, which a field initializer cannot declare,
            // so they are wrapped.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void close() {
        server.close();
    }

    private void configure(boolean enabled, String url, String user, String pass) {
        container.preferences.setNextcloudConfig(new LoginEvent(enabled, url, user, pass, FOLDER));
    }

    /** Runs the backup worker as WorkManager's attempt number attempt (0 is the first run). */
    private ListenableWorker.Result backup(int attempt) throws Exception {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, BackupWorker.class)
                .setRunAttemptCount(attempt).build();
        // get() blocks until the worker's future completes, so the assertions that follow see its
        // finished effects.
        return worker.startWork().get();
    }

    /** A few logged points, written through the app's own repository. */
    private void logPoints() throws Exception {
        List<TrackPoint> points = List.of(
                new TrackPoint(45.5, -73.6, 1_700_000_000_000L, 5F, "gps", null),
                new TrackPoint(45.501, -73.6, 1_700_000_060_000L, 5F, "gps", null),
                new TrackPoint(45.502, -73.601, 1_700_000_120_000L, 5F, "gps", null));
        // Calls the suspending save from Java: runBlocking hands the lambda a continuation, which
        // is passed on as the save's last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.trackPointRepo.saveTrackPoints(points, continuation));
    }

    private String stored(String path) {
        StandIn.Entry entry = server.files.get(path);
        // Fails with the missing path in the message rather than a NullPointerException on the
        // next line.
        assertNotNull(path + " is on the server", entry);
        return new String(entry.data, StandardCharsets.UTF_8);
    }

    @Test
    public void aBackupUploadsTheArchiveTheGpxAndThePhotos() throws Exception {
        logPoints();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        // The photo is written straight into the photos directory with no landmark row, yet it is
        // expected on the server, so the upload takes files from that directory.
        Files.write(new File(container.photosDir(), "landmark-1.jpg").toPath(), photo);
        configure(true, server.ncUrl(), "me", "secret");

        assertEquals(ListenableWorker.Result.success(), backup(0));
        String json = stored(FOLDER + "/foggy-maps-backup.json");
        assertTrue(json, json.startsWith("{\"format\":\"foggy-maps-archive\""));
        assertTrue(json, json.contains("45.501"));
        String gpx = stored(FOLDER + "/foggy-maps.gpx");
        assertTrue(gpx, gpx.contains("<gpx") && gpx.contains("45.502"));
        assertArrayEquals(photo, server.files.get(FOLDER + "/photos/landmark-1.jpg").data);
        String status = (String) container.preferences.nextcloudStatus.getValue();
        // Only one photo file exists, so the count in the status is 1.
        assertTrue(status, status.startsWith("Backed up ") && status.endsWith("(+1 photos)"));
    }

    @Test
    public void aDisabledOrIncompleteConfigDoesNothing() throws Exception {
        configure(false, server.ncUrl(), "me", "secret");
        assertEquals(ListenableWorker.Result.success(), backup(0));
        configure(true, server.ncUrl(), "me", " ");
        // A blank password counts as incomplete: the run still succeeds but does nothing.
        assertEquals(ListenableWorker.Result.success(), backup(0));
        // Zero requests proves that neither of the two runs above contacted the server.
        assertEquals(0, server.davRequests.get());
    }

    @Test
    public void aWrongPasswordFailsAndAnUnavailableServerRetries() throws Exception {
        configure(true, server.ncUrl(), "me", "wrong");
        // Bad credentials give failure rather than retry, because another attempt would fail the
        // same way.
        assertEquals(ListenableWorker.Result.failure(), backup(0));
        String status = (String) container.preferences.nextcloudStatus.getValue();
        assertTrue(status, status.startsWith("Backup failed: "));

        configure(true, server.ncUrl(), "me", "secret");
        server.davUnavailable = true;
        // An unavailable server at attempt 3 still gives retry.
        assertEquals(ListenableWorker.Result.retry(), backup(3));
        // The fifth run (attempt 4) gives up.
        assertEquals(ListenableWorker.Result.failure(), backup(4));
        // No archive was uploaded by the failed or retried runs.
        assertTrue(server.files.keySet().stream().noneMatch(path -> path.endsWith(".json")));
    }

    @Test
    public void aBackupRestoresAPhotoThatIsOnlyOnTheServer() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[] {1});
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                container.addLandmark(45.5, -73.6, Uri.fromFile(picked), PhotoType.PICTURE, continuation));
        List<?> landmarks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.landmarkRepo.getAll(continuation));
        String name = ((MapPhoto) landmarks.get(0)).fileName;
        File local = new File(container.photosDir(), name);
        // Deleting the local copy leaves the server's file as the only one; the backup must
        // download it back under the same name.
        assertTrue(local.delete());
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6};
        server.files.put(FOLDER + "/photos/" + name, new StandIn.Entry(photo, "image/jpeg"));
        configure(true, server.ncUrl(), "me", "secret");

        assertEquals(ListenableWorker.Result.success(), backup(0));
        assertArrayEquals(photo, Files.readAllBytes(local.toPath()));
    }
}
