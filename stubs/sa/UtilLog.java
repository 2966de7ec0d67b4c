// Stand-in for the account SDK's log helper and its app version lookup.
package sa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class UtilLog {
    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
