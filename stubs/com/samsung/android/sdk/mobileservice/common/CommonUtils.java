// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class CommonUtils {

    /** Package of the phone's account service agent. */
    public static final String AGENT_PACKAGE = "com.samsung.android.mobileservice";

    private CommonUtils() {
    }

    /** The string meta-data value under key in the manifest of packageName; null when absent. */
    public static String a(Context context, String packageName, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the account service agent (which also offers the social service) is installed. */
    public static boolean b(Context context) {
        try {
            context.getPackageManager().getPackageInfo(AGENT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
