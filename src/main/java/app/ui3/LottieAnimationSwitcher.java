/*
 * Stacks two Lottie views in one frame and plays a list of animation resources through them.
 * setAnimationList stores the resource ids and immediately calls resetState. resetState hides both
 * children, cancels them and loads the first id into child 0 at progress zero. playCurrent and
 * toggle then act on the child that currentIndex names. The playback calls catch and print their
 * exceptions instead of throwing.
 */
package app.ui3;

import android.content.Context;
import android.provider.Settings;
import android.widget.FrameLayout;

import app.galteto.log.CommonUtils2;
import app.galteto.text.FadeInListener;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationSwitcher extends FrameLayout {
    public final boolean animationsEnabled;
    /**
     * Index into animationIds of the resource being shown; resetState sets it to 0.
     */
    public int animIndex;
    public int[] animationIds;
    public LottieStartListener animationStartListener;
    /**
     * Selects which of the two children (0 or 1) the playback methods act on.
     */
    public int currentIndex;
    public boolean isPlaying;
    public int loopCount;
    public int pendingCount;

    public LottieAnimationSwitcher(Context context) {
        super(context);
        this.isPlaying = false;
        this.animIndex = 0;
        this.pendingCount = 0;
        this.currentIndex = 0;
        this.loopCount = 0;
        this.animationsEnabled = true;
        FadeInListener fadeInListener = new FadeInListener(1, this);
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        LottieAnimationView lottieAnimationView2 = new LottieAnimationView(context);
        addView(lottieAnimationView);
        addView(lottieAnimationView2);
        // Listeners are only attached when system animations are not disabled.
        if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
            ((LottieAnimationView) getChildAt(0)).addAnimatorListener(fadeInListener);
            ((LottieAnimationView) getChildAt(1)).addAnimatorListener(fadeInListener);
        }
        if (this.animationsEnabled) {
            return;
        }
        resetState();
        playCurrent();
    }

    /**
     * Cancels both children, whichever one is current.
     */
    public final void cancelAll() {
        try {
            ((LottieAnimationView) getChildAt(0)).cancelAnimation();
            ((LottieAnimationView) getChildAt(1)).cancelAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean toggle() {
        boolean playing;
        try {
            // Makes the current child visible before pausing or resuming it. An index with no
            // child gives null here, and the resulting exception is caught below.
            getChildAt(this.currentIndex).setVisibility(0);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) getChildAt(this.currentIndex);
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.pauseAnimation();
                playing = true;
            } else {
                lottieAnimationView.resumeAnimation();
                playing = false;
            }
            this.isPlaying = playing;
            // Reports the child's animating state after the pause or resume, so it is false right
            // after a pause.
            return lottieAnimationView.isAnimating();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void playCurrent() {
        try {
            getChildAt(this.currentIndex).setVisibility(0);
            ((LottieAnimationView) getChildAt(this.currentIndex)).playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetState() {
        CommonUtils2.logDebug("Paran_LottieVIListView", "reset()");
        this.animIndex = 0;
        this.currentIndex = 0;
        // Both children are hidden (4 is INVISIBLE) before child 0 is shown again, so only child 0
        // ends up visible.
        getChildAt(0).setVisibility(4);
        getChildAt(1).setVisibility(4);
        cancelAll();
        // If no animation list is set or the list is empty, the array access throws and is
        // printed, leaving both children hidden.
        try {
            ((LottieAnimationView) getChildAt(this.currentIndex)).setAnimation(this.animationIds[this.animIndex]);
            ((LottieAnimationView) getChildAt(this.currentIndex)).setProgress(0.0f);
            getChildAt(this.currentIndex).setVisibility(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnimationList(int[] animationIds) {
        // The array is kept by reference and the switcher resets at once, so the first id is
        // loaded before any play call.
        this.animationIds = animationIds;
        resetState();
    }

    public void setLottieAnimationStartListener(LottieStartListener animationStartListener) {
        this.animationStartListener = animationStartListener;
    }
}
