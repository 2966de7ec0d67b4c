/*
 * Step buttons for three seek bars on the sound customization screen: even modes move a bar one
 * step down and odd modes one step up. Modes 0 and 1 drive the noise reduction level bar, 2 and 3
 * the left ambient bar, and 4 with every other value the right ambient bar. Each step is clamped
 * between 0 and the bar's max and happens only when isAmbientSettingAllowed returns true. Only the
 * ambient bars record analytics, with one event id per side for both directions.
 */
package app.bluetooth.util;

import android.view.View;

import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

public final class CustomizeSoundSeekBarClickListener implements View.OnClickListener {

    public final int mode;
    public final CustomizeSoundActivity activity;

    public CustomizeSoundSeekBarClickListener(CustomizeSoundActivity customizeSoundActivity, int i) {
        this.mode = i;
        this.activity = customizeSoundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CustomizeSoundActivity customizeSoundActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CustomizeSoundActivity.defaultValue;
                // When not allowed, the click does nothing at all.
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    // Progress 3 becomes 2; progress 0 stays 0.
                    int iMax = Math.max(0, customizeSoundActivity.noiseReductionLevelSeekBar.getProgress() - 1);
                    customizeSoundActivity.noiseReductionLevelSeekBar.setProgress(iMax);
                }
                break;
            case 1:
                int i3 = CustomizeSoundActivity.defaultValue;
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    // With max 10, progress 9 becomes 10 and progress 10 stays 10.
                    int iMin = Math.min(customizeSoundActivity.noiseReductionLevelSeekBar.getMax(), customizeSoundActivity.noiseReductionLevelSeekBar.getProgress() + 1);
                    customizeSoundActivity.noiseReductionLevelSeekBar.setProgress(iMin);
                }
                break;
            case 2:
                int i4 = CustomizeSoundActivity.defaultValue;
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    int iMax2 = Math.max(0, customizeSoundActivity.ambientLeftSeekBar.getProgress() - 1);
                    customizeSoundActivity.ambientLeftSeekBar.setProgress(iMax2);
                    // Recorded after every allowed click, even when the clamp left the progress
                    // unchanged.
                    Util.sendEvent2("SET2721", "272", null, null);
                }
                break;
            case 3:
                int i5 = CustomizeSoundActivity.defaultValue;
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    int iMin2 = Math.min(customizeSoundActivity.ambientLeftSeekBar.getMax(), customizeSoundActivity.ambientLeftSeekBar.getProgress() + 1);
                    customizeSoundActivity.ambientLeftSeekBar.setProgress(iMin2);
                    // Up and down on the left bar share the event id "SET2721"; the right bar uses
                    // "SET2722".
                    Util.sendEvent2("SET2721", "272", null, null);
                }
                break;
            case 4:
                int i6 = CustomizeSoundActivity.defaultValue;
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    int iMax3 = Math.max(0, customizeSoundActivity.ambientRightSeekBar.getProgress() - 1);
                    customizeSoundActivity.ambientRightSeekBar.setProgress(iMax3);
                    Util.sendEvent2("SET2722", "272", null, null);
                }
                break;
            // Mode 5 and any other unmatched value.
            default:
                int i7 = CustomizeSoundActivity.defaultValue;
                if (customizeSoundActivity.isAmbientSettingAllowed()) {
                    int iMin3 = Math.min(customizeSoundActivity.ambientRightSeekBar.getMax(), customizeSoundActivity.ambientRightSeekBar.getProgress() + 1);
                    customizeSoundActivity.ambientRightSeekBar.setProgress(iMin3);
                    Util.sendEvent2("SET2722", "272", null, null);
                }
                break;
        }
    }
}
