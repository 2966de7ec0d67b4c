/*
 * Stand-in for the analytics SDK's preference access (the SDK is not served by any registry): the
 * private preferences where the SDK keeps its policy and quota values ("quota_reset_date", "rint",
 * "policy_received_date", "data_used", "wifi_used").
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsHelper {
    public static final String PREFERENCES_NAME = "analytics_sdk_preferences";

    private SettingsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
