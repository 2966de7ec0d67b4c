package app.constants;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Broadcast actions of the update provider that carry a time ("time" extra, 0 to reset): the time
 * of the last update check and the time of the last update.
 */
public final class IntentActions {
    public static final String primaryTimeAction =
            "com.sec.android.fotaprovider.FOTA_CHECKED_DATE_UPDATE_" + Application.instance.getPackageName();

    public static final String secondaryTimeAction =
            "com.sec.android.fotaprovider.LAST_UPDATE_INFO_" + Application.instance.getPackageName();

    private IntentActions() {
    }
}
