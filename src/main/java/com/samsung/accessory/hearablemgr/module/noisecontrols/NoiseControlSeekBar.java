package com.samsung.accessory.hearablemgr.module.noisecontrols;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.SeslSeekBar;

import slider.MoveListener;

/**
 * Stepped seek bar of the noise controls card: one step per noise mode. The card moves the thumb
 * with setProgressWithAnimation and turns user input off with setEnabledSeekBar(false) while a
 * mode change animates; seekBarEnabled tells the card's click listeners whether input is taken.
 */
public class NoiseControlSeekBar extends SeslSeekBar {
    /** Duration of one thumb move, in milliseconds. */
    public static final long MOVE_DURATION = 300L;

    /** False while a mode change animates; clicks and drags are ignored then. */
    public boolean seekBarEnabled = true;

    public MoveListener moveListener;

    private ValueAnimator progressAnimator;

    public NoiseControlSeekBar(Context context) {
        super(context);
    }

    public NoiseControlSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoiseControlSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    /** Turns user input on or off; the bar keeps its look. */
    public void setEnabledSeekBar(boolean enabled) {
        this.seekBarEnabled = enabled;
    }

    /**
     * Moves the thumb to the step, animated. A move to the current step only ends a running
     * animation there. The move listener hears the start and the end of the move.
     */
    public void setProgressWithAnimation(int step) {
        final int from = getProgress();
        final int to = Math.max(0, Math.min(step, getMax()));
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        if (from == to) {
            setProgress(to);
            return;
        }
        if (this.moveListener != null) {
            this.moveListener.onMoveStart(from, to);
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(MOVE_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setProgress(to);
                if (progressAnimator == animation) {
                    progressAnimator = null;
                }
                if (moveListener != null) {
                    moveListener.onMoveEnd(from, to);
                }
            }
        });
        this.progressAnimator = animator;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Input is swallowed while disabled, so a drag cannot fight a running mode change.
        if (!this.seekBarEnabled) {
            return true;
        }
        int progress = getProgress();
        if (this.moveListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                this.moveListener.onExpand(progress, progress);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.moveListener.onShrink(progress, progress);
            }
        }
        return super.onTouchEvent(event);
    }
}
