/*
 * Re-enables the card's noise seek bar through setEnabledSeekBar(true) each time the animation
 * this listener is attached to ends.
 */
package app.home.cards;

import android.animation.Animator;

import app.ui3.SimpleAnimatorListener;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;

public final class NoiseControlAnimatorListener extends SimpleAnimatorListener {
    public final CardNoiseControls cardNoiseControls;

    public NoiseControlAnimatorListener(CardNoiseControls cardNoiseControls) {
        this.cardNoiseControls = cardNoiseControls;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The base handling runs first, and then the seek bar is re-enabled.
        super.onAnimationEnd(animation);

        this.cardNoiseControls.holder.noiseSeekBar.setEnabledSeekBar(true);
    }
}
