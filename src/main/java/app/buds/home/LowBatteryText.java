/*
 * Builds battery text whose whole length is drawn in the low-battery color when the level is below
 * 10. At 10 and above, the text is left unstyled.
 */
package app.buds.home;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.resources.ColorResources;

import com.samsung.accessory.hearablemgr.Application;

public final class LowBatteryText extends SpannableString {
    public LowBatteryText(String text, int batteryLevel) {
        super(text);
        if (batteryLevel < 10) {
            int color = Application.instance.getColor(ColorResources.color_battery_text_low);
            setSpan(new ForegroundColorSpan(color), 0, this.length(), 33);
        }
    }
}
