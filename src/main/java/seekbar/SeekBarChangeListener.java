package seekbar;

import androidx.appcompat.widget.SeslSeekBar;

import java.util.Locale;

import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

/**
 * Change listener of the three seek bars of CustomizeSoundActivity, told apart by key:
 * "seek_bar_ambient_level_left", "seek_bar_ambient_level_right" and
 * "seek_bar_noise_reduction_level". Every change, from a drag or from a step button
 * (CustomizeSoundSeekBarClickListener), refreshes the bar's accessibility text (ambient levels
 * are read one higher, as in updateUi), the ambient warning, and sends the customized sound to the
 * earbuds. updateUi detaches these listeners while it sets the stored values, so nothing is sent
 * back then.
 */
public final class SeekBarChangeListener implements SeslSeekBar.OnSeekBarChangeListener {
    public final CustomizeSoundActivity activity;
    public final String key;

    public SeekBarChangeListener(CustomizeSoundActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onProgressChanged(SeslSeekBar seekBar, int progress) {
        switch (key) {
            case "seek_bar_ambient_level_left":
                activity.ambientLeftAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", 1 + progress));
                activity.checkShowWarning(activity.ambientLeftSeekBar);
                break;
            case "seek_bar_ambient_level_right":
                activity.ambientRightAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", 1 + progress));
                activity.checkShowWarning(activity.ambientRightSeekBar);
                break;
            default:
                activity.noiseReductionAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", progress));
                break;
        }
        activity.sendCustomizeSound();
    }

    @Override
    public void onStartTrackingTouch(SeslSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeslSeekBar seekBar) {
    }
}
