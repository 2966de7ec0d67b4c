/*
 * Picks a DeviceType from feature checks in a fixed priority order: flip, then foldable, then
 * tablet, with phone as the fallback.
 */
package app.display;

import android.content.Context;

import accessory.DeviceFeatures;
import com.samsung.android.SemPlatform;

public abstract class DeviceTypeResolver {

    public static final DeviceType resolveDeviceType(Context context) {
        // Flip is checked first, so a device that also reports as foldable still resolves to Flip.
        if (DeviceFeatures.isFlip()) return DeviceType.Flip;
        if (DeviceFeatures.isFoldable()) {
            if (DeviceFeatures.isMultiFold()) {
                int semDisplayDeviceType = SemPlatform.semDisplayDeviceType(context.getResources().getConfiguration());
                // The non-zero check adds nothing, because only a value of exactly 5 selects the
                // sub screen. For example, 5 gives MultiFoldSub, while 0 or 3 give MultiFoldMain.
                if (semDisplayDeviceType != 0 && semDisplayDeviceType == 5)
                    return DeviceType.MultiFoldSub;
                else
                    return DeviceType.MultiFoldMain;
            } else {
                // Same rule as the multi-fold branch, but mapped to FoldSub or FoldMain.
                int semDisplayDeviceType = SemPlatform.semDisplayDeviceType(context.getResources().getConfiguration());
                if (semDisplayDeviceType != 0 && semDisplayDeviceType == 5)
                    return DeviceType.FoldSub;
                else
                    return DeviceType.FoldMain;
            }
        }
        if (DeviceFeatures.isTablet()) return DeviceType.Tablet;
        return DeviceType.Phone;
    }


}
