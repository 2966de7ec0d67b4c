/*
 * Applies a noise-control choice from the card's buttons to the earbuds and mirrors it in the card
 * UI, with the stored index picking the button. Indexes 0 to 3 map to modes 0, 2, 3 and 1,
 * matching the setters called: off, ambient sound, adaptive and noise cancelling. For each of
 * these, the NoiseControl call runs first. Then the seek bar animates to getProgressFor(mode), and
 * updateNoiseState and updateViewState receive the same mode. Index 4 opens sound customising, and
 * any other index opens auto ambient sound. The state shared with the card is the seek bar's
 * enabled flag, lastClickTime and the device's noiseControlMode.
 */
package app.home.cards;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.galteto.analytics.Util;
import app.noise.NoiseControl;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

public final class CardNoiseControlsClickListener implements View.OnClickListener {

    public final int index;
    public final CardNoiseControls cardNoiseControls;

    public CardNoiseControlsClickListener(CardNoiseControls cardNoiseControls, int i) {
        this.index = i;
        this.cardNoiseControls = cardNoiseControls;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardNoiseControls cardNoiseControls = this.cardNoiseControls;
        switch (this.index) {
            case 0:
                Log.i("Paran_CardNoiseControls", "noiseControlNoiseStateOffText RECEIVED ACTION click");
                // A tap acts only while the seek bar is enabled and at least 1500 ms have passed
                // since the last accepted tap. For example, with lastClickTime 10000 and now
                // 11000, 9500 < 10000, so the tap is ignored; at 11600, 10100 >= 10000, so it is
                // accepted. Unlike the other modes, off has no check against the current mode.
                if (cardNoiseControls.holder.noiseSeekBar.seekBarEnabled && System.currentTimeMillis() - 1500 >= cardNoiseControls.lastClickTime) {
                    cardNoiseControls.lastClickTime = System.currentTimeMillis();
                    Log.i("Paran_CardNoiseControls", "noiseControlNoiseStateOffText DO ACTION click");
                    NoiseControl.setNoiseControl(0);
                    cardNoiseControls.holder.noiseSeekBar.setProgressWithAnimation(CardNoiseControls.getProgressFor(0));
                    cardNoiseControls.updateNoiseState(0);
                    cardNoiseControls.updateViewState(0);
                    return;
                }
                return;
            case 1:
                Log.i("Paran_CardNoiseControls", "noiseControlStateAmbientSoundText RECEIVED ACTION click");
                // Also skipped when the device already reports mode 2, so further taps on the
                // active mode do nothing.
                if (cardNoiseControls.holder.noiseSeekBar.seekBarEnabled && cardNoiseControls.device.noiseControlMode != 2 && System.currentTimeMillis() - 1500 >= cardNoiseControls.lastClickTime) {
                    // The time is stamped before setAmbientSound runs, so a call that returns
                    // false still blocks taps for 1500 ms and leaves the UI unchanged.
                    cardNoiseControls.lastClickTime = System.currentTimeMillis();
                    Log.i("Paran_CardNoiseControls", "noiseControlStateAmbientSoundText DO ACTION click");
                    // The UI changes only when the setter returns true. ambientEnabled is set in
                    // this branch and in the noise cancelling branch, but not in the adaptive one.
                    if (NoiseControl.setAmbientSound(cardNoiseControls.activity, true)) {
                        cardNoiseControls.holder.ambientEnabled = true;
                        cardNoiseControls.holder.noiseSeekBar.setProgressWithAnimation(CardNoiseControls.getProgressFor(2));
                        cardNoiseControls.updateNoiseState(2);
                        cardNoiseControls.updateViewState(2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Log.i("Paran_CardNoiseControls", "noiseControlAdaptiveText RECEIVED ACTION click");
                // The same guard as the ambient branch, here against mode 3.
                if (cardNoiseControls.holder.noiseSeekBar.seekBarEnabled && cardNoiseControls.device.noiseControlMode != 3 && System.currentTimeMillis() - 1500 >= cardNoiseControls.lastClickTime) {
                    cardNoiseControls.lastClickTime = System.currentTimeMillis();
                    Log.i("Paran_CardNoiseControls", "noiseControlAdaptiveText DO ACTION click");
                    if (NoiseControl.setAdaptive(cardNoiseControls.activity, true)) {
                        cardNoiseControls.holder.noiseSeekBar.setProgressWithAnimation(CardNoiseControls.getProgressFor(3));
                        cardNoiseControls.updateNoiseState(3);
                        cardNoiseControls.updateViewState(3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Log.i("Paran_CardNoiseControls", "noiseControlStateNoiseCancelingText RECEIVED ACTION click");
                // The same guard again: noise cancelling is mode 1 even though it is index 3.
                if (cardNoiseControls.holder.noiseSeekBar.seekBarEnabled && cardNoiseControls.device.noiseControlMode != 1 && System.currentTimeMillis() - 1500 >= cardNoiseControls.lastClickTime) {
                    cardNoiseControls.lastClickTime = System.currentTimeMillis();
                    Log.i("Paran_CardNoiseControls", "noiseControlStateNoiseCancelingText DO ACTION click");
                    if (NoiseControl.setNoiseCanceling(cardNoiseControls.activity, true)) {
                        cardNoiseControls.holder.ambientEnabled = true;
                        cardNoiseControls.holder.noiseSeekBar.setProgressWithAnimation(CardNoiseControls.getProgressFor(1));
                        cardNoiseControls.updateNoiseState(1);
                        cardNoiseControls.updateViewState(1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Util.sendEvent2("event0025", "102", null, null);
                Activity activity = cardNoiseControls.activity;
                activity.startActivity(new Intent(activity, CustomizeSoundActivity.class));
                return;
            // Any index above 4 or below 0 lands here.
            default:
                Util.sendEvent2("event3000", "102", null, null);
                Activity activity2 = cardNoiseControls.activity;
                activity2.startActivity(new Intent(activity2, AutoAmbientSoundActivity.class));
                return;
        }
    }
}
