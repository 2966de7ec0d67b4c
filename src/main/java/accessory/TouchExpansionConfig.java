/*
 * Holds the debug flag, read once from Application at class load, and clampPadding, which caps one
 * side's growth: a cap of 10 with a need of 22 gives 10, and no cap gives 22.
 */
package accessory;

import com.samsung.accessory.hearablemgr.Application;

public abstract class TouchExpansionConfig {
    public static final boolean isDebug = Application.isDebuggable;

    public static int clampPadding(Integer num, int i) {
        if (num == null) {
            return i;
        }
        return (int) Math.min(num.intValue(), i);
    }
}
