package app.galteto.text;

import android.animation.Animator;

import app.galteto.log.CommonUtils2;
import app.ui3.LottieAnimationSwitcher;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Animator listener whose behaviour `kind` selects. Kind 1 chains the animations of a
 * LottieAnimationSwitcher: when the shown animation ends, the next id of its list (wrapping to the
 * first) is loaded into the other child, which is then shown and played. Any other kind does
 * nothing (kind 0 was the fade-in of a library view fader that the app leaves out).
 */
public final class FadeInListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object target;

    public FadeInListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (kind != 1) {
            return;
        }
        LottieAnimationSwitcher switcher = (LottieAnimationSwitcher) target;
        int[] ids = switcher.animationIds;
        if (ids == null || ids.length == 0) {
            return;
        }
        int next = switcher.animIndex + 1;
        if (next >= ids.length) {
            next = 0;
            switcher.loopCount++;
        }
        switcher.animIndex = next;
        CommonUtils2.logDebug("Paran_LottieVIListView", "onAnimationEnd() next : " + next);
        // The start listener hears the index first, so a listener that resets its own steps (and
        // cancels both children) runs before the next animation starts.
        if (switcher.animationStartListener != null) {
            switcher.animationStartListener.onAnimationIndex(next);
        }
        int previous = switcher.currentIndex;
        int shown = previous == 0 ? 1 : 0;
        try {
            LottieAnimationView nextView = (LottieAnimationView) switcher.getChildAt(shown);
            nextView.setAnimation(ids[next]);
            nextView.setProgress(0.0f);
            switcher.currentIndex = shown;
            nextView.setVisibility(0);
            switcher.getChildAt(previous).setVisibility(4);
            nextView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
