/*
 * Answers calls arriving from Flutter method channels on behalf of the main activity, with kind
 * choosing which of four channel protocols this instance serves. The handlers cover a launch-ad
 * request, keyboard prewarming, saving image bytes to the gallery and installing a downloaded APK.
 * Each branch first compares the incoming method name and replies through the result object, and
 * unknown names reach result.b. Work that touches files, permissions or other apps is delegated to
 * the activity or started through intents from it.
 */
package app.platform;

import W3.k_2;

import X3.n_2;
import X3.o_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.shang.veyrahlove.MainActivity;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MethodChannelHandler implements o_2 {

    /**
     * Fixed at construction: 0 for ads, 1 for keyboard, 2 for gallery, and any other value for
     * installs.
     */
    public final int kind;
    public final MainActivity activity;

    public MethodChannelHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // X3.o_2
    public final void i(n_2 call, k_2 result) throws IOException {
        // kind selects which platform channel this handler serves
        switch (this.kind) {
            // showLaunchAd never shows anything and always replies with a skipped status map.
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual(call.a, "showLaunchAd")) {
                    mainActivity.getClass();
                    result.d(MapsKt.mapOf(new Pair<>("status", "skipped"), new Pair<>("reason", "pangle_stripped")));
                    return;
                } else {
                    result.b();
                    return;
                }
            // prewarmKeyboard replies TRUE after the prewarm call returns, and isSupported always
            // replies TRUE.
            case 1:
                MainActivity keyboardActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                String keyboardMethod = call.a;
                if (Intrinsics.areEqual(keyboardMethod, "prewarmKeyboard")) {
                    keyboardActivity.prewarmKeyboard();
                    result.d(Boolean.TRUE);
                    return;
                } else if (Intrinsics.areEqual(keyboardMethod, "isSupported")) {
                    result.d(Boolean.TRUE);
                    return;
                } else {
                    result.b();
                    return;
                }
            case 2:
                MainActivity galleryActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                if (!Intrinsics.areEqual(call.a, "saveImageToGallery")) {
                    result.b();
                    return;
                }
                galleryActivity.getClass();
                byte[] bytes = (byte[]) call.a("bytes");
                String fileNameArg = (String) call.a("fileName");
                // Trimming means a whitespace-only name such as "  " becomes "" and is rejected as
                // invalid_args below, the same as a missing name.
                String fileName = fileNameArg != null ? StringsKt.trim(fileNameArg).toString() : null;
                if (fileName == null) {
                    fileName = "";
                }
                // An empty byte array counts as missing, just like a null one.
                if (bytes == null || bytes.length == 0 || fileName.length() == 0) {
                    result.a("invalid_args", "Missing QR image bytes or file name", null);
                    return;
                }
                // Before Android 10 the write permission is asked first and the save is resumed afterwards
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(galleryActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // The bytes, name and result object are stored on the activity, and the
                    // permission request uses the activity's storage request code.
                    galleryActivity.pendingImageBytes = bytes;
                    galleryActivity.pendingImageFileName = fileName;
                    galleryActivity.pendingImageResult = result;
                    ActivityCompat.requestPermissions(galleryActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, galleryActivity.storagePermissionRequestCode);
                    return;
                }
                // On Android 10 and later, or once the permission is held, the save runs at once
                // and the activity replies through the same result.
                galleryActivity.saveImageToGallery(bytes, fileName, result);
                return;
            default:
                MainActivity installActivity = this.activity;
                Intrinsics.checkNotNullParameter(call, "call");
                String method = call.a;
                if (method != null) {
                    // The hash comparison only narrows the candidates, and equals then confirms
                    // the exact method name; a collision with a different name falls through to
                    // result.b.
                    int hashCode = method.hashCode();
                    if (hashCode == -471294213) {
                        if (method.equals("requestInstallPermission")) {
                            // When installs are already allowed it replies TRUE without opening
                            // settings.
                            if (installActivity.canInstallPackages()) {
                                result.d(Boolean.TRUE);
                                return;
                            }
                            // TRUE here means only that the settings screen was launched, not that
                            // the user granted permission; a launch failure replies
                            // permission_settings_failed.
                            try {
                                installActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + installActivity.getPackageName())));
                                result.d(Boolean.TRUE);
                                return;
                            } catch (Exception e) {
                                result.a("permission_settings_failed", e.getMessage(), null);
                                return;
                            }
                        }
                    } else if (hashCode != 114012600) {
                        if (hashCode == 900412033 && method.equals("installApk")) {
                            installActivity.getClass();
                            String apkPathArg = (String) call.a("apkPath");
                            String apkPath = apkPathArg != null ? StringsKt.trim(apkPathArg).toString() : null;
                            if (apkPath == null) {
                                apkPath = "";
                            }
                            if (apkPath.length() == 0) {
                                result.a("invalid_args", "Missing APK path", null);
                                return;
                            }
                            File file = new File(apkPath);
                            // Both paths are made canonical so that ".." segments and symbolic
                            // links are resolved before the containment check.
                            File updatesDir = new File(installActivity.getCacheDir(), "updates").getCanonicalFile();
                            File canonicalApk;
                            try {
                                canonicalApk = file.getCanonicalFile();
                            } catch (Exception e) {
                                result.a("invalid_apk", e.getMessage(), null);
                                return;
                            }
                            // A path that does not exist or names a directory is rejected with the
                            // same message as one outside the cache.
                            if (!canonicalApk.isFile()) {
                                result.a("invalid_apk", "APK must be stored in the update cache", null);
                                return;
                            }
                            String path = canonicalApk.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // The separator is appended so that a sibling folder such as
                            // cache/updates2 does not pass as cache/updates, and a path like
                            // cache/updates/../x.apk resolves to cache/x.apk and fails.
                            if (!StringsKt.startsWith(path, updatesDir.getPath() + File.separator, false)) {
                                result.a("invalid_apk", "APK must be stored in the update cache", null);
                                return;
                            }
                            // Without install permission it replies with requires_permission
                            // rather than an error.
                            if (!installActivity.canInstallPackages()) {
                                result.d(MapsKt.mapOf(new Pair<>("status", "requires_permission")));
                                return;
                            }
                            try {
                                // The file is exposed through a content URI whose authority is the
                                // package name plus .appUpdateFileProvider.
                                Uri apkUri = FileProvider.getUriForFile(installActivity, installActivity.getPackageName() + ".appUpdateFileProvider", canonicalApk);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                // Grants the receiving installer temporary read access to that
                                // content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                installActivity.startActivity(intent);
                                result.d(MapsKt.mapOf(new Pair<>("status", "installer_opened")));
                                return;
                            } catch (Exception e) {
                                result.a("installer_open_failed", e.getMessage(), null);
                                return;
                            }
                        }
                    } else if (method.equals("canInstallPackages")) {
                        result.d(installActivity.canInstallPackages());
                        return;
                    }
                }
                // Null method names and unmatched names both end up here.
                result.b();
                return;
        }
    }
}
