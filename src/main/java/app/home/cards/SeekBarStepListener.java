/*
 * Click handler that moves the noise control holder's seekBar by one step. Mode 0 steps up and any
 * other mode steps down, and the progress is announced only when it actually changes.
 */
package app.home.cards;

import android.view.View;

import accessory.DeviceFeatures;
import androidx.appcompat.widget.SeslSeekBar;

public final class SeekBarStepListener implements View.OnClickListener {
    public final int mode;
    public final NoiseControlViewHolder holder;

    public SeekBarStepListener(NoiseControlViewHolder noiseControlViewHolder, int i) {
        this.mode = i;
        this.holder = noiseControlViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SeslSeekBar seekBarCompat = this.holder.seekBar;
                int progress = seekBarCompat.getProgress();
                // At the maximum the click does nothing: with max 4 and progress 4, no set or
                // announce happens; from 3 it moves to 4.
                if (progress < seekBarCompat.getMax()) {
                    progress++;
                    seekBarCompat.setProgress(progress);
                    DeviceFeatures.announceProgress(seekBarCompat);
                }
                break;
            default:
                SeslSeekBar seekBarCompat2 = this.holder.seekBar;
                int progress2 = seekBarCompat2.getProgress();
                // The lower bound is a fixed 0: progress 1 drops to 0, while 0 stays put.
                if (progress2 > 0) {
                    progress2--;
                    seekBarCompat2.setProgress(progress2);
                    DeviceFeatures.announceProgress(seekBarCompat2);
                }
                break;
        }
    }
}
