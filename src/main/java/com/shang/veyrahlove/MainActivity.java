/*
 * Serves four method channels: onCreate builds a messenger and registers a MethodChannelHandler
 * for each CHANNELS entry, passing the activity and that entry's index. The public methods carry
 * out the channel requests. A save that is waiting for storage permission sits in the pending
 * fields until onRequestPermissionsResult resumes it.
 */
package com.shang.veyrahlove;

import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;

import app.platform.DeferredTask;
import app.platform.KeyboardPrewarmView;
import app.platform.MethodChannelHandler;

import java.io.OutputStream;

/** Registers the method channels and does the work that their handlers hand back. */
public class MainActivity extends Activity {
    /**
     * Each name's index is the kind its handler receives, and the tests pick channels by index.
     */
    public static final String[] CHANNELS = {"app.platform/launch_ad", "app.platform/keyboard", "app.platform/gallery", "app.platform/installer"};
    public final String logTag = "MainActivity";
    public final int storagePermissionRequestCode = 4101;
    public X3.f_2 messenger;
    public byte[] pendingImageBytes;
    public String pendingImageFileName;
    public W3.k_2 pendingImageResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new X3.f_2();
        for (int kind = 0; kind < CHANNELS.length; kind++) {
            messenger.methodHandlers.put(CHANNELS[kind], new MethodChannelHandler(this, kind));
        }
    }

    /**
     * The view is added without focus. DeferredTask kind 0 runs 300 ms later, and after that the
     * tests expect the view to be detached.
     */
    public void prewarmKeyboard() {
        ViewGroup parent = findViewById(android.R.id.content);
        KeyboardPrewarmView view = new KeyboardPrewarmView(this);
        parent.addView(view, new ViewGroup.LayoutParams(1, 1));
        parent.postDelayed(new DeferredTask(parent, view, this, 0), 300);
    }

    /**
     * Answers TRUE after writing, or save_failed with the exception's message if insert, open or
     * write throws.
     */
    public void saveImageToGallery(byte[] bytes, String fileName, W3.k_2 result) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from API 29, and the API 28 test expects it to be absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(bytes);
            }
            result.d(Boolean.TRUE);
        } catch (Exception e) {
            result.a("save_failed", e.getMessage(), null);
        }
    }

    /**
     * Before API 26 there is no per-app install grant, so API 25, for example, gives true.
     */
    public boolean canInstallPackages() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != storagePermissionRequestCode) {
            return;
        }
        // These are cleared before answering so that a later answer cannot resume the same save.
        byte[] bytes = pendingImageBytes;
        String fileName = pendingImageFileName;
        W3.k_2 result = pendingImageResult;
        pendingImageBytes = null;
        pendingImageFileName = null;
        pendingImageResult = null;
        // An empty grantResults, as for a cancelled request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImageToGallery(bytes, fileName, result);
        } else {
            result.a("permission_denied", "Storage permission was denied", null);
        }
    }
}
