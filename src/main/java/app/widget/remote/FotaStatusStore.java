package app.widget.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.samsung.accessory.hearablemgr.Application;

/**
 * The update status kept in the firmware-update provider's preferences (FOTAPROVIDER_PREFERENCE,
 * as FotaProviderConfig writes them): the copy progress of the running update and the time the
 * last update ended.
 */
public final class FotaStatusStore {
    private static final String PREFERENCES = "FOTAPROVIDER_PREFERENCE";
    private static final String KEY_COPY_PROGRESS = "FOTAPROVIDER_COPY_PROGRESS";
    private static final String KEY_LAST_UPDATE_TIME = "FOTAPROVIDER_LAST_UPDATE_TIME";

    private FotaStatusStore() {
    }

    private static SharedPreferences preferences() {
        Context context = Application.instance;
        return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Forgets the copy progress once the file has been sent. */
    public static void clearProgress() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove(KEY_COPY_PROGRESS).apply();
        }
    }

    /** Keeps the time (ms since the epoch) at which the last update ended, successful or not. */
    public static void saveLastUpdateTime(long time) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(KEY_LAST_UPDATE_TIME, time).apply();
        }
    }
}
