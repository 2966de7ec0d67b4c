/*
 * Base class for tips pages that show a looping Lottie animation. onCreate creates the animation
 * view. A subclass calls setAnimationResource, which loads the animation, sets it to repeat,
 * places it in the inherited viewContainer and attaches an accessibility delegate. The fragment
 * lifecycle then pauses and rewinds the animation on pause, and restarts it on resume with
 * accessibility mode reset to false.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;

import app.tips.TipsAnimationAccessibilityDelegate;
import app.tips.TipsBasicFragment;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;

public abstract class TipsAnimationFragment extends TipsBasicFragment {
    /**
     * Picks between the two TipsAnimationAccessibilityDelegate variants. onResume always sets it
     * back to false.
     */
    public boolean accessibilityMode = false;
    public LottieAnimationView animationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built with the application context, not the fragment's, so it exists from
        // onCreate onward whether or not a layout has been inflated yet.
        animationView = new LottieAnimationView(Application.instance);
        animationView.setOnClickListener(new DispatchingClickListener(12, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
            // Progress is reset to 0 after pausing, so the animation shown on return starts from
            // its first frame.
            animationView.setProgress(0.0f);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
            accessibilityMode = false;
            updateAccessibilityDelegate();
        }
    }

    /**
     * Makes the animation visible and attaches delegate variant 0 when accessibilityMode is true,
     * or variant 1 when it is false. Any exception is printed and swallowed.
     */
    public final void updateAccessibilityDelegate() {
        try {
            animationView.setVisibility(View.VISIBLE);
            if (accessibilityMode) {
                animationView.setAccessibilityDelegate(new TipsAnimationAccessibilityDelegate(this, 0));
            } else {
                animationView.setAccessibilityDelegate(new TipsAnimationAccessibilityDelegate(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setAnimationResource(int resId) {
        LottieAnimationView lottieAnimationView = animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(resId);
            // -1 makes the animation repeat without end.
            animationView.setRepeatCount(-1);  // LottieDrawable.INFINITE
            LottieAnimationView view = animationView;
            // viewContainer comes from TipsBasicFragment and must already exist. Removing all
            // views first leaves the animation as the container's only child.
            viewContainer.removeAllViews();
            viewContainer.addView(view);
            updateAccessibilityDelegate();
        }
    }
}
