/*
 * Robolectric tests that send method calls through the activity's messenger on each channel. They
 * check the reply and its side effects: MediaStore rows and bytes, permission requests, started
 * intents and view-tree changes. Each test starts from a fresh activity with installs refused and
 * the first MediaStore image URI routed into an in-memory stream.
 */
package app.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;

import com.shang.veyrahlove.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    /**
     * Three arbitrary bytes, not a real PNG; only byte-for-byte equality is checked.
     */
    private static final byte[] PNG = {1, 2, 3};
    private MainActivity activity;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Refused by default, so canInstallPackages starts false and installApk starts with
        // requires_permission.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        // The shadow resolver gives the first insert the URI ending in /1, so whatever the
        // activity writes there lands in written.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(Media.EXTERNAL_CONTENT_URI + "/1"), written);
    }

    /**
     * Pairs alternating keys and values, so ("bytes", PNG, "fileName", "a") gives {bytes=PNG,
     * fileName=a}. An odd count throws, and no pairs give an empty map rather than null.
     */
    private W3.k_2 call(int channel, String method, Object... keysAndValues) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return activity.messenger.call(MainActivity.CHANNELS[channel], method, arguments);
    }

    @Test
    public void launchAdIsSkipped() throws Exception {
        // showLaunchAd answers a skip map instead of showing anything, while loadAd stays
        // unimplemented.
        assertEquals(Map.of("status", "skipped", "reason", "pangle_stripped"), call(0, "showLaunchAd").value);
        assertTrue(call(0, "loadAd").notImplemented);
    }

    @Test
    public void keyboardPrewarmAddsUnfocusedViewThenRemovesIt() throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(true, call(1, "prewarmKeyboard").value);
        View view = content.getChildAt(content.getChildCount() - 1);
        assertTrue(view instanceof KeyboardPrewarmView);
        assertFalse(view.hasFocus());
        // One second is past the 300 ms delay, so the deferred task detaches the view and logs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(view.getParent());
        assertEquals("⚡ [Android] Keyboard prewarmed (no-focus)", ShadowLog.getLogsForTag(activity.logTag).get(0).msg);
        assertEquals(true, call(1, "isSupported").value);
    }

    @Test
    public void gallerySavesImageThroughMediaStore() throws Exception {
        // The padded name is expected to be trimmed into DISPLAY_NAME. The Pictures path assumes
        // the test runs on API 29 or later.
        assertEquals(true, call(2, "saveImageToGallery", "bytes", PNG, "fileName", " qr.png ").value);
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("qr.png", values.getAsString(Media.DISPLAY_NAME));
        assertEquals("image/png", values.getAsString(Media.MIME_TYPE));
        assertEquals("Pictures", values.getAsString(Media.RELATIVE_PATH));
        assertArrayEquals(PNG, written.toByteArray());
    }

    @Test
    public void galleryRejectsMissingBytesOrBlankName() throws Exception {
        assertEquals("invalid_args", call(2, "saveImageToGallery", "fileName", "qr.png").code);
        // A name of only spaces is blank after trimming, so it is rejected just like missing
        // bytes.
        assertEquals("invalid_args", call(2, "saveImageToGallery", "bytes", PNG, "fileName", "  ").code);
    }

    @Test
    public void galleryBeforeAndroid10AsksForStorageAndResumes() throws Exception {
        // Forcing API 28 makes the save ask for storage permission instead of writing at once.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        W3.k_2 granted = call(2, "saveImageToGallery", "bytes", PNG, "fileName", "qr.png");
        assertFalse(granted.answered);
        assertEquals(activity.storagePermissionRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        // 0 is PERMISSION_GRANTED, so the parked save then runs and answers.
        activity.onRequestPermissionsResult(activity.storagePermissionRequestCode, new String[0], new int[] {0});
        assertEquals(true, granted.value);
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertFalse(values.containsKey(Media.RELATIVE_PATH));
        assertArrayEquals(PNG, written.toByteArray());

        // The new activity starts with empty pending fields while SDK_INT stays 28. The -1 below
        // is PERMISSION_DENIED.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        W3.k_2 denied = call(2, "saveImageToGallery", "bytes", PNG, "fileName", "qr.png");
        activity.onRequestPermissionsResult(activity.storagePermissionRequestCode, new String[0], new int[] {-1});
        assertEquals("permission_denied", denied.code);
        // The parked bytes are dropped even when the save is refused.
        assertNull(activity.pendingImageBytes);
    }

    @Test
    public void installerReportsAndRequestsInstallPermission() throws Exception {
        assertEquals(false, call(3, "canInstallPackages").value);
        // Requesting replies true and opens the unknown-sources settings page for this package.
        assertEquals(true, call(3, "requestInstallPermission").value);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call(3, "canInstallPackages").value);
    }

    /**
     * Creates an empty file, with its parent folders, under the cache directory; an existing file
     * is left as it is.
     */
    private File file(String path) throws Exception {
        File file = new File(activity.getCacheDir(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void installerRejectsApksOutsideTheUpdateCache() throws Exception {
        assertEquals("invalid_args", call(3, "installApk", "apkPath", " ").code);
        file("x.apk");
        // The .. climbs out of updates to an existing x.apk, which must still be refused.
        assertEquals("invalid_apk", call(3, "installApk", "apkPath", activity.getCacheDir() + "/updates/../x.apk").code);
        // A sibling folder whose name only starts with updates is not the update cache.
        assertEquals("invalid_apk", call(3, "installApk", "apkPath", file("updates2/a.apk").getPath()).code);
        assertEquals("invalid_apk", call(3, "installApk", "apkPath", activity.getCacheDir() + "/updates/none.apk").code);
    }

    @Test
    public void installerOpensApkThroughFileProvider() throws Exception {
        String apk = file("updates/a.apk").getPath();
        // With installs refused, the installer is not opened; the same call succeeds once the
        // grant flips.
        assertEquals(Map.of("status", "requires_permission"), call(3, "installApk", "apkPath", apk).value);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(Map.of("status", "installer_opened"), call(3, "installApk", "apkPath", apk).value);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The file reaches the installer as a FileProvider content URI that keeps its path under
        // the cache.
        assertEquals("content://com.shang.veyrahlove.appUpdateFileProvider/updates/a.apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
