/*
 * Holds the content URI of a device-info provider's dashboard table, parsed once when the class
 * loads.
 */
package app.dashboard2;

import android.net.Uri;

public abstract class DashboardContract {
    public static final Uri DASHBOARD_URI = Uri.parse("content://com.samsung.android.wearable.deviceinfocontentprovider.provider/dashboard_table");
}
