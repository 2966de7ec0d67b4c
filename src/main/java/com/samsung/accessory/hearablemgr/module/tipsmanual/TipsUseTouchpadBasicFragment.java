/*
 * Shows the four basic touchpad gestures as an animation list plus a text body with one block per
 * gesture. setupLayout loads the animations, builds one SpannableString per gesture and calls
 * showHighlight. showHighlight recolors the blocks and sets the joined text as the contents. The
 * block drawn in primaryColor is picked by an index from 0 to 3, and onPause resets it to 0.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import app.dashboard.DelegatingTask;

import app.resources.ColorResources;
import app.resources.StringIds;
import app.resources.StringRes;

import app.ui3.LottieAnimationSwitcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.samsung.accessory.hearablemgr.Application;

public class TipsUseTouchpadBasicFragment extends TipsVIListFragment {
    public SpannableString doubleTapText;
    /**
     * Order is tap, double tap, triple tap, then tap and hold, so index i matches the block that
     * applyColorSpans highlights for currentPage i.
     */
    public final int[] animationIds;
    public final int contentsTextColor;
    public final int primaryColor;
    public SpannableString singleTapText;
    public SpannableString tripleTapText;
    public SpannableString touchHoldText;

    public TipsUseTouchpadBasicFragment() {
        // Colors come from Application.instance in the constructor, so that singleton must exist
        // before the fragment is created.
        Application application = Application.instance;
        this.primaryColor = application.getColor(ColorResources.colorPrimary);
        this.contentsTextColor = application.getColor(ColorResources.tips_contents_text_color);
        this.animationIds = new int[]{StringIds.tips_tap, StringIds.tips_double_tap, StringIds.tips_triple_tap, StringIds.tips_tap_and_hold};
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after the superclass pause, so the text goes back to highlighting the single-tap
        // block.
        showHighlight(0);
    }

    @Override
    public void setupLayout(Context activity) {
        this.animationView.setAnimationList(this.animationIds);
        LottieAnimationSwitcher lottieAnimationSwitcher = this.animationView;
        // Clearing first leaves the animation as the only child, even if setupLayout runs again.
        this.viewContainer.removeAllViews();
        this.viewContainer.addView(lottieAnimationSwitcher);
        setContentDescription(Application.instance.getString(StringRes.animation_tips_control_your_earbuds_with_gestures_title_desc));
        setTitle(StringRes.settings_touchpad);
        this.animationView.setLottieAnimationStartListener(new DelegatingTask(9, this));
        // Each block is a header line followed by one or two bullet lines, and showHighlight joins
        // the four blocks with blank lines.
        this.singleTapText = new SpannableString(String.format("%s\n%s", getText(StringRes.tips_single_tap), bulletText(StringRes.tips_play_pause_track)));
        this.doubleTapText = new SpannableString(String.format("%s\n%s\n%s", getText(StringRes.tips_double_tap), bulletText(StringRes.tips_next_track), bulletText(StringRes.tips_answer_endcall)));
        this.tripleTapText = new SpannableString(String.format("%s\n%s", getText(StringRes.tips_triple_tap), bulletText(StringRes.tips_previous_track)));
        this.touchHoldText = new SpannableString(String.format("%s\n%s\n%s", getText(StringRes.tips_touch_hold), bulletText(StringRes.tips_touch_and_hold_desc_1), bulletText(StringRes.tips_decline_call)));
        showHighlight(0);
    }

    /**
     * String concatenation keeps only the plain text of getText, so any styling in the resource is
     * lost.
     */
    public final String bulletText(int resId) {
        return "• " + getText(resId);
    }

    /**
     * Spans go onto the stored strings and a fresh builder is then set as contents, so new colors
     * appear only after this rebuild. Example: showHighlight(2) colors the triple-tap block and
     * leaves the other three in contentsTextColor.
     */
    public void showHighlight(int currentPage) {
        applyColorSpans(currentPage);
        setContents(new SpannableStringBuilder().append(this.singleTapText).append("\n\n").append(this.doubleTapText).append("\n\n").append(this.tripleTapText).append("\n\n").append(this.touchHoldText));
    }

    public void applyColorSpans(int currentPage) {
        // Each ternary compares currentPage with the block's own index, so a value outside 0 to 3
        // leaves every block in contentsTextColor.
        this.singleTapText.setSpan(new ForegroundColorSpan(currentPage == 0 ? this.primaryColor : this.contentsTextColor), 0, this.singleTapText.length(), 33);
        this.doubleTapText.setSpan(new ForegroundColorSpan(currentPage == 1 ? this.primaryColor : this.contentsTextColor), 0, this.doubleTapText.length(), 33);
        this.tripleTapText.setSpan(new ForegroundColorSpan(currentPage == 2 ? this.primaryColor : this.contentsTextColor), 0, this.tripleTapText.length(), 33);
        this.touchHoldText.setSpan(new ForegroundColorSpan(currentPage == 3 ? this.primaryColor : this.contentsTextColor), 0, this.touchHoldText.length(), 33);
    }
}
