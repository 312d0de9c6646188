// Stand-in for androidx's permission check and request.
package a;

import android.app.Activity;
import android.content.Context;

public final class a_2 {
    public static int m(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void T(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
