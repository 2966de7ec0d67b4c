package feature;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Checks the platform level of the phone's vendor software (the "SEM platform" number, e.g. 110100
 * for level 11.1). Phones without it answer level 0, so every check fails there.
 */
public final class FeatureCheck {

    private static final String TAG = "Paran_FeatureCheck";
    private static int platformLevel = -1;

    private FeatureCheck() {
    }

    public static synchronized int getPlatformLevel() {
        if (platformLevel < 0) {
            int level = 0;
            try {
                level = Build.VERSION.class.getField("SEM_PLATFORM_INT").getInt(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.d(TAG, "no platform level : " + e);
            }
            platformLevel = level;
        }
        return platformLevel;
    }

    /** True when the phone's platform level is at least minLevel. */
    public static boolean isSupported(Context context, int minLevel) {
        return getPlatformLevel() >= minLevel;
    }
}
