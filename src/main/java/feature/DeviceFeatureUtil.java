package feature;

import com.samsung.android.SemPlatform;

/**
 * Platform features the app's own widgets check once.
 */
public final class DeviceFeatureUtil {

    /**
     * True on One UI (SEM platform 100000, One UI 1.0, and up), where TextView.semSetButtonShapeEnabled
     * exists: the highlight buttons and texts then follow the "show button shapes" setting.
     */
    public static final boolean buttonShapeSupported = SemPlatform.SEM_PLATFORM_INT >= 100000;

    private DeviceFeatureUtil() {
    }
}
