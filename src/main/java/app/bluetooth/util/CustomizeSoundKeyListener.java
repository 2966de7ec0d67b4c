/*
 * Handles accessibility actions for three seek bars on the sound customization screen through
 * IndexPredicate.matches, returning true only when the action was handled. Mode 0 steps the noise
 * reduction level bar itself, one unit at a time between 0 and its max, and only when
 * isAmbientSettingAllowed returns true. Mode 1 and any other mode forward the action to the plus
 * or minus button of the left or right ambient bar. A disabled bar, or any action other than the
 * two scroll values, returns false.
 */
package app.bluetooth.util;

import app.ui3.IndexPredicate;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

public final class CustomizeSoundKeyListener implements IndexPredicate {

    public final int mode;
    public final CustomizeSoundActivity activity;

    public CustomizeSoundKeyListener(CustomizeSoundActivity customizeSoundActivity, int i) {
        this.mode = i;
        this.activity = customizeSoundActivity;
    }

    // 4096 and 8192 are the accessibility scroll forward/backward actions
    @Override // app.ui3.IndexPredicate
    public final boolean matches(int keyEvent) {
        int i = this.mode;
        CustomizeSoundActivity customizeSoundActivity = this.activity;
        boolean zIsSelected = false;
        switch (i) {
            case 0:
                if (customizeSoundActivity.noiseReductionLevelSeekBar.isEnabled()) {
                    if (keyEvent != 4096) {
                        if (keyEvent == 8192 && customizeSoundActivity.isAmbientSettingAllowed()) {
                            // One step down, floored at 0: progress 3 gives 2, and progress 0
                            // stays 0 but still returns true.
                            int iMax = Math.max(0, customizeSoundActivity.noiseReductionLevelSeekBar.getProgress() - 1);
                            customizeSoundActivity.noiseReductionLevelSeekBar.setProgress(iMax);
                            zIsSelected = true;
                        }
                    } else if (customizeSoundActivity.isAmbientSettingAllowed()) {
                        // One step up, capped at the bar's max: with max 4, progress 2 gives 3 and
                        // progress 4 stays 4.
                        int iMin = Math.min(customizeSoundActivity.noiseReductionLevelSeekBar.getMax(), customizeSoundActivity.noiseReductionLevelSeekBar.getProgress() + 1);
                        customizeSoundActivity.noiseReductionLevelSeekBar.setProgress(iMin);
                        zIsSelected = true;
                    }
                }
                return zIsSelected;
            case 1:
                if (customizeSoundActivity.ambientLeftSeekBar.isEnabled()) {
                    if (keyEvent != 4096) {
                        if (keyEvent == 8192) {
                            // The minus button's own click handler does the step and applies its
                            // own checks. True is returned whatever that handler does.
                            customizeSoundActivity.ambientLeftMinusButton.performClick();
                            zIsSelected = true;
                        }
                    } else {
                        customizeSoundActivity.ambientLeftPlusButton.performClick();
                        zIsSelected = true;
                    }
                }
                return zIsSelected;
            // Mode 2 and any other value use the right ambient bar and its buttons.
            default:
                if (customizeSoundActivity.ambientRightSeekBar.isEnabled()) {
                    if (keyEvent != 4096) {
                        if (keyEvent == 8192) {
                            customizeSoundActivity.ambientRightMinusButton.performClick();
                            zIsSelected = true;
                        }
                    } else {
                        customizeSoundActivity.ambientRightPlusButton.performClick();
                        zIsSelected = true;
                    }
                }
                return zIsSelected;
        }
    }
}
