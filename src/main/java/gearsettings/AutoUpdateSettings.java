package gearsettings;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * The phone-wide auto-update state of the wearable apps (1001 off, 1002 on; -1 while unset),
 * kept in the system settings so that the other wearable apps read the same choice.
 */
public final class AutoUpdateSettings {
    public static final String KEY = "wearable_auto_update_state";

    private AutoUpdateSettings() {
    }

    public static int readAutoUpdateOption(ContentResolver resolver, int defaultValue) {
        return Settings.System.getInt(resolver, KEY, defaultValue);
    }

    public static boolean saveAutoUpdateOption(ContentResolver resolver, int state) {
        return Settings.System.putInt(resolver, KEY, state);
    }
}
