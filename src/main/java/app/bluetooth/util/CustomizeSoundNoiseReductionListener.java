/*
 * Handles clicks for the noise reduction switch on the sound customization screen. Mode 0 runs
 * when the switch itself is clicked: it records analytics, copies the checked state into
 * soundSettings.noiseReduction, then calls updateNoiseReductionLevel2 and sendCustomizeSound in
 * that order. Any other mode calls performClick on the switch, so clicking its row toggles it.
 */
package app.bluetooth.util;

import android.view.View;

import app.galteto.analytics.Util;
import app.galteto.text.StringUtil;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

public final class CustomizeSoundNoiseReductionListener implements View.OnClickListener {

    public final int mode;
    public final CustomizeSoundActivity activity;

    public CustomizeSoundNoiseReductionListener(CustomizeSoundActivity customizeSoundActivity, int i) {
        this.mode = i;
        this.activity = customizeSoundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CustomizeSoundActivity customizeSoundActivity = this.activity;
        switch (i) {
            case 0:
                // isChecked is read after the toggle, so "1" or "0" is the new state.
                Util.sendEvent2("event0075", "272", null, customizeSoundActivity.noiseReductionSwitch.isChecked() ? "1" : "0");
                boolean zIsChecked = customizeSoundActivity.noiseReductionSwitch.isChecked();
                StringUtil.logValue("mNoiseReductionSwitch onClick = ", "Paran_CustomizeSoundActivity", zIsChecked);
                // Stored before updateNoiseReductionLevel2 and sendCustomizeSound run, so both run
                // after the value has changed.
                customizeSoundActivity.soundSettings.noiseReduction = zIsChecked;
                Util.setStatusInt2(zIsChecked ? 1 : 0, "status0027");
                customizeSoundActivity.updateNoiseReductionLevel2();
                customizeSoundActivity.sendCustomizeSound();
                break;
            default:
                customizeSoundActivity.noiseReductionSwitch.performClick();
                break;
        }
    }
}
