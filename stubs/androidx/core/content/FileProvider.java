// Stand-in for androidx's FileProvider: content URIs for files under its declared paths.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) {
            throw new IllegalArgumentException("No provider for authority " + authority);
        }
        String path = file.getCanonicalPath();
        XmlResourceParser paths = provider.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        while (paths != null && paths.next() != XmlResourceParser.END_DOCUMENT) {
            if ("cache-path".equals(paths.getName()) && paths.getEventType() == XmlResourceParser.START_TAG) {
                String root = new File(context.getCacheDir(), paths.getAttributeValue(null, "path")).getCanonicalPath() + File.separator;
                if (path.startsWith(root)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(paths.getAttributeValue(null, "name"))
                            .appendEncodedPath(Uri.encode(path.substring(root.length()), "/")).build();
                }
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }
}
