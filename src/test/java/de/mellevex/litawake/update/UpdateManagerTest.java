/*
 * Tests UpdateManager's check, download and install steps against the UpdateServer from setUp,
 * which serves a 20,000-byte file as version 1.4.0, build 2. Tests change the answers by setting
 * the server's public manifest and status fields, or by swapping in a new server; tearDown stops
 * whichever server the field then holds.
 */
package de.mellevex.litawake.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;
    private UpdateManager manager;
    private UpdateServer server;
    private byte[] bytes;
    private File apk;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new UpdateManager(activity);
        // Byte i is i * 7, so the content varies and any changed byte alters the hash; for
        // example, i = 37 gives 259, which is kept as 3.
        bytes = new byte[20_000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7);
        }
        apk = folder.newFile("litawake-1.4.0.apk");
        Files.write(apk.toPath(), bytes);
        // The installed versionCode is 1 (AndroidManifest.xml).
        server = UpdateServer.start(apk, "1.4.0", 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private File updatesDir() {
        return new File(activity.getCacheDir(), "updates");
    }

    @Test
    public void checkForUpdate_offersOnlyNewerBuilds() throws Exception {
        // Build 2 is above the installed build 1, so an update comes back, with its size equal to
        // the served file's 20,000 bytes.
        AvailableUpdate update = manager.checkForUpdate();
        assertEquals("1.4.0", update.getVersion());
        assertEquals(2, update.getBuildNumber());
        assertEquals("https://updates.example/api/litawake-update/releases/litawake-1.4.0.apk", update.getApkUrl());
        assertEquals(bytes.length, update.getSizeBytes());

        // A server offering build 1 matches the installed build and yields null, so an equal build
        // is not offered.
        server.stop();
        server = UpdateServer.start(apk, "1.0.0", 1);
        assertNull(manager.checkForUpdate());

        // A 204 with no manifest means no update and gives null, not an exception.
        server.status = 204;
        server.manifest = null;
        assertNull(manager.checkForUpdate());
    }

    @Test
    public void checkForUpdate_rejectsBrokenManifestsAndErrors() {
        String good = server.manifest;
        // Each pair swaps one piece of the good manifest: app name, schema version, version
        // format, hash, a file name with a parent step, host and release folder.
        String[][] breaks = {
                {"\"LitAwake\"", "\"OtherApp\""},
                {"\"schemaVersion\":1", "\"schemaVersion\":2"},
                {"\"1.4.0\"", "\"v1.4\""},
                {"\"sha256\":\"", "\"sha256\":\"zz"},
                {"\"fileName\":\"litawake-1.4.0.apk\"", "\"fileName\":\"../litawake.apk\""},
                {"https://updates.example", "https://elsewhere.example"},
                {"/releases/", "/other/"},
        };
        for (String[] rule : breaks) {
            server.manifest = good.replace(rule[0], rule[1]);
            // Makes sure each replacement really matched; otherwise the throw below would be
            // tested against the good manifest.
            assertTrue(rule[1], !server.manifest.equals(good));
            assertThrows(rule[1], IllegalStateException.class, manager::checkForUpdate);
        }
        server.manifest = good;
        server.status = 500;
        assertThrows(IllegalStateException.class, manager::checkForUpdate);
    }

    @Test
    public void download_savesVerifiedFileWithProgress() throws Exception {
        List<Integer> progress = new ArrayList<>();
        // progress::add records every percentage the download reports; only the last one, which
        // must be 100, is checked.
        File file = manager.download(manager.checkForUpdate(), progress::add);
        assertEquals(new File(updatesDir(), "litawake-1.4.0.apk"), file);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertFalse(new File(updatesDir(), "litawake-1.4.0.apk.partial").exists());
    }

    @Test
    public void download_rejectsSizeOrHashMismatchWithoutLeavingFiles() {
        AvailableUpdate good = manager.checkForUpdate();
        // Both copies keep the real URL and file name, so the real bytes arrive; one then claims a
        // size one byte short and the other a wrong hash of the right length.
        AvailableUpdate[] bad = {
                new AvailableUpdate("1.4.0", 2, "2025-01-01T00:00:00Z", good.getApkUrl(), good.getFileName(),
                        good.getSizeBytes() - 1, good.getSha256()),
                new AvailableUpdate("1.4.0", 2, "2025-01-01T00:00:00Z", good.getApkUrl(), good.getFileName(),
                        good.getSizeBytes(), "0".repeat(64)),
        };
        for (AvailableUpdate update : bad) {
            assertThrows(IllegalStateException.class, () -> manager.download(update, percent -> { }));
            // A failed check must leave neither the final file nor the .partial one in the updates
            // folder.
            assertFalse(new File(updatesDir(), "litawake-1.4.0.apk").exists());
            assertFalse(new File(updatesDir(), "litawake-1.4.0.apk.partial").exists());
        }
    }

    @Test
    public void requestInstall_asksForUnknownSourcesElseOpensInstaller() {
        File apk = manager.download(manager.checkForUpdate(), percent -> { });

        // Without permission to install unknown apps, requestInstall returns false and sends the
        // user to that setting for this package.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        assertFalse(manager.requestInstall(apk));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:de.mellevex.litawake", settings.getDataString());

        // With permission, it returns true and opens a content Uri typed as an APK, granting read
        // access so the installer can read the cached file.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertTrue(manager.requestInstall(apk));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://de.mellevex.litawake.files/updates/litawake-1.4.0.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
