/*
 * Shows the pinch-and-swipe gesture tip as one animation plus four TextViews, with either the stem
 * text or the volume text highlighted. setupLayout creates a main-looper MultiTargetHandler,
 * builds the texts and a settings button, and calls showHighlight. showHighlight posts message
 * 1000 after a delay derived from 3700 ms and elapsedTime, and onDestroy drops any pending one.
 * The handler exists only after setupLayout, so showHighlight and onDestroy need setupLayout to
 * have run first.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import app.galteto.text.MultiTargetHandler;

import app.dashboard.DelegatingTask;

import setupwizard.DispatchingClickListener;

import app.resources.ColorResources;
import app.resources.StringIds;
import app.resources.StringRes;

import app.galteto.log.CommonUtils2;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.ui3.LottieAnimationSwitcher;

import com.samsung.accessory.hearablemgr.Application;

public class TipsUseTouchpadFragment extends TipsUseTouchpadBasicFragment {
    /**
     * These fields hide the parent's fields of the same names, and this class reads its own
     * single-animation copy.
     */
    public final int[] animationIds;
    public final int contentsTextColor;
    public int currentPage;
    public MultiTargetHandler handler;
    public final int primaryColor;
    public TextView stemText;
    public long startTime;
    public TextView volumeText;
    public long elapsedTime;
    public TextView gesturesText;
    public TextView moreText;

    public TipsUseTouchpadFragment() {
        Application application = Application.instance;
        this.primaryColor = application.getColor(ColorResources.colorPrimary);
        this.contentsTextColor = application.getColor(ColorResources.tips_contents_text_color);
        this.animationIds = new int[]{StringIds.paran_tips_control_earbuds_with_gestures_pinch};
    }

    @Override
    public final void onDestroy() {
        // Removing message 1000 stops a pending highlight step from running after the fragment is
        // destroyed.
        this.handler.removeMessages(1000);
        this.startTime = System.currentTimeMillis();
        System.currentTimeMillis();
        this.elapsedTime = 0L;
        super.onDestroy();
    }

    @Override
    public final void setupLayout(Context activity) {
        this.handler = new MultiTargetHandler(this, Looper.getMainLooper(), 6);
        this.startTime = System.currentTimeMillis();
        System.currentTimeMillis();
        this.elapsedTime = 0L;
        // Points the touchpadFragment field inherited from TipsVIListFragment at this page.
        this.touchpadFragment = this;
        this.animationView.setAnimationList(this.animationIds);
        LottieAnimationSwitcher lottieAnimationSwitcher = this.animationView;
        this.viewContainer.removeAllViews();
        this.viewContainer.addView(lottieAnimationSwitcher);
        setContentDescription(Application.instance.getString(StringRes.animation_tips_control_your_earbuds_with_gestures_title_desc));
        setTitle(StringRes.tips_control_your_earbuds_with_gestures_title);
        this.currentPage = 0;
        // Clearing first stops the four text views from being added twice if setupLayout runs
        // again.
        this.contentsContainer.removeAllViews();
        TextView txtView = new TextView(getContext());
        this.gesturesText = txtView;
        txtView.setText(getText(StringRes.tips_pinch_and_swiping_gestures));
        addContentsView(this.gesturesText);
        TextView txtView2 = new TextView(getContext());
        this.stemText = txtView2;
        txtView2.setText(getText(StringRes.tips_pinch_lower_part_stem));
        addContentsView(this.stemText);
        TextView txtView3 = new TextView(getContext());
        this.volumeText = txtView3;
        txtView3.setText(getText(StringRes.tips_swipe_to_control_volume));
        addContentsView(this.volumeText);
        TextView txtView4 = new TextView(getContext());
        this.moreText = txtView4;
        txtView4.setText(getText(StringRes.you_can_see_even_more_gesture_controls_and_adjust_your_options_in_settings));
        addContentsView(this.moreText);
        // currentPage is 0 here, so the first call highlights the stem text and posts the message
        // after 3700 ms minus elapsedTime.
        showHighlight(this.currentPage);
        this.animationView.setLottieAnimationStartListener(new DelegatingTask(10, this));
        setButton(StringRes.menu_settings, new DispatchingClickListener(18, this));
    }

    @Override
    public final void showHighlight(int currentPage) {
        int i = 3700;
        CommonUtils2.logDebug("Paran_TipsBasicFragment", "mTimeRun: " + this.elapsedTime);
        if (currentPage != 0) {
            if (currentPage == 1) {
                i = (int) (3700 - (this.elapsedTime - 3700));
            }
        } else {
            i = (int) (3700 - this.elapsedTime);
        }
        this.handler.sendEmptyMessageDelayed(1000, i);
        applyColorSpans(currentPage);
    }

    @Override
    public final void applyColorSpans(int currentPage) {
        if (currentPage == 0) {
            this.stemText.setTextColor(this.primaryColor);
            this.volumeText.setTextColor(this.contentsTextColor);
        } else {
            if (currentPage == 1) {
                this.stemText.setTextColor(this.contentsTextColor);
                this.volumeText.setTextColor(this.primaryColor);
            }
        }
    }
}
