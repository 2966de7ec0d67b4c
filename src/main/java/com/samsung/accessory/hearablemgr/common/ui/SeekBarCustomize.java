/*
 * A seek bar that recolors its progress once the value reaches a warning threshold.
 * updateWarningStyle must be called after progress, warningProgress or the enable flag change,
 * because none of the setters restyle the bar.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SeslSeekBar;

import app.resources.ColorRes;
import app.resources.DrawableIds;

import app.resources.ColorResources;

public final class SeekBarCustomize extends SeslSeekBar {
    @SuppressLint("RestrictedApi")
    public SeekBarCustomize(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        tickMark = context.getDrawable(DrawableIds.tick_mark_basic);
        enabled = true;
        // The warning style applies from progress 3 upward unless setWarningProgress changes it.
        warningProgress = 3;
    }

    public final void updateWarningStyle() {
        int color;

        setProgressDrawable(getContext().getDrawable(DrawableIds.seekbar_progress_warning));

        ColorStateList progressTintList;
        // Example with warningProgress 3: progress 2 uses the activated control color, progress 3
        // or more the warning color.
        if (getProgress() >= warningProgress) {
            color = getContext().getColor(ColorRes.selector_seekbar_thumb_tint_color_waring);
            int seekbarColor = color;

            // Build a color state list for all states.
            int[][] allStates = { {} };
            progressTintList = new ColorStateList(allStates, new int[]{seekbarColor});
        } else {
            color = getContext().getColor(ColorResources.sesl_seekbar_control_color_activated);
            int seekbarColor = color;

            // Build a color state list for all states.
            int[][] allStates = { {} };
            progressTintList = new ColorStateList(allStates, new int[]{seekbarColor});
        }
        setProgressTintList(progressTintList);

        // This enabled field is separate from View.isEnabled: true gives full opacity 255, false
        // gives 63 of 255, about a quarter.
        int alpha = this.enabled ? 0xFF : 63;
        getProgressDrawable().setAlpha(alpha);
    }

    public final Drawable getMTickMark() {
        return tickMark;
    }

    public final void setMTickMark(Drawable mTickMark) {
        tickMark = mTickMark;
    }

    public final void setWarningProgress(int progress) {
        warningProgress = progress;
    }

    public final int getWarningProgress() {
        return warningProgress;
    }

    public final void setEnable(boolean enable) {
        // Only stores the flag; the alpha changes on the next updateWarningStyle call.
        enabled = enable;
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Drawable tickMark;
    public boolean enabled;
    public int warningProgress;
}
