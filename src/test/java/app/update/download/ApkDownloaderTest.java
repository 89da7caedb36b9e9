/*
 * Drives ApkDownloader against an HttpFileHost serving a 64 KiB APK, while deviceDownloads plays
 * the platform download service through Robolectric's ShadowDownloadManager. That helper fetches
 * the queued request's URL, reports half or all of the bytes, and for a full download writes the
 * file and broadcasts completion. The tests follow the downloader's state from Progress to Success
 * or Error, check the cached file name, check that downloadId goes back to -1, and check the
 * cancel path to Idle. Each test builds its own downloader, and setup and teardown open and close
 * the host.
 */
package app.update.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.http.HttpFileHost;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {
    private HttpFileHost host;
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        byte[] apk = new byte[64 * 1024];
        // Fills the body with i cast to a byte, so the values cycle every 256 bytes; the test then
        // checks only the 65536-byte length of the saved file.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        host = new HttpFileHost().put("/apk/app-10.4.0.apk", "application/vnd.android.package-archive", apk);
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Plays the device's download service: fetches the queued request's URL in two halves. */
    private void deviceDownloads(long id, boolean halfOnly) throws Exception {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Finds the shadow of the request that the downloader enqueued under this id; its URI and
        // destination are the ones the downloader set.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        byte[] body;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        request.setTotalSize(body.length);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // With halfOnly, a 65536-byte body gives bytesSoFar 32768 of a total of 65536, which the
        // test expects to see as Progress(50); the method returns before writing the file or
        // sending the broadcast.
        request.setBytesSoFar(halfOnly ? body.length / 2 : body.length);
        if (halfOnly) return;
        try (FileOutputStream out = new FileOutputStream(new File(request.getDestination().getPath()))) {
            out.write(body);
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the id, and idling the main looper delivers it before the caller
        // reads the state.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsTheApkWithProgressThenAsksForInstallPermission() throws Exception {
        ApkDownloader downloader = new ApkDownloader(context);
        assertTrue(downloader.start(host.baseUrl() + "/apk/app-10.4.0.apk", "app-10.4.0"));
        // Right after start, before any bytes are reported, the state is Progress(0).
        assertEquals(new DownloadState.Progress(0), downloader.state.getValue());

        deviceDownloads(downloader.downloadId, true);
        // Moves the main looper's clock on by 600 ms so that tasks posted with delays up to that
        // length run before the 50% check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(new DownloadState.Progress(50), downloader.state.getValue());

        long id = downloader.downloadId;
        deviceDownloads(id, false);
        DownloadState state = downloader.state.getValue();
        assertTrue(state instanceof DownloadState.Success);
        // The name given to start, app-10.4.0, comes back with its dots turned into underscores
        // and .apk appended.
        File file = ((DownloadState.Success) state).file;
        // The same name ApkCleanupJob keeps for the cached update.
        assertEquals("app-10_4_0.apk", file.getName());
        assertEquals(64 * 1024, file.length());
        // After a success the downloader drops its id, the same -1 as after cancel.
        assertEquals(-1L, downloader.downloadId);
        // Without the user's leave to install unknown apps, the installer is not opened.
        assertEquals(ApkInstaller.Result.PERMISSION_NEEDED, ApkInstaller.install(context, file));
    }

    @Test
    public void cancelGoesBackToIdleAndAFailedDownloadIsAnError() throws Exception {
        ApkDownloader downloader = new ApkDownloader(context);
        // This path is not hosted, but the request is cancelled before anything fetches it.
        downloader.start(host.baseUrl() + "/apk/missing.apk", "missing");
        downloader.cancel();
        assertEquals(DownloadState.Idle.INSTANCE, downloader.state.getValue());
        assertEquals(-1L, downloader.downloadId);

        downloader.start(host.baseUrl() + "/apk/missing.apk", "missing");
        long id = downloader.downloadId;
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Setting the shadow request to failed is the only signal given; 600 ms of looper time
        // lets the downloader's status check turn it into Error.
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(downloader.state.getValue() instanceof DownloadState.Error);
    }
}
