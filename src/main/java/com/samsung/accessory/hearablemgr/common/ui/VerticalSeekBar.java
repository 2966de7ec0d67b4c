/*
 * A vertical seek bar made by rotating a standard horizontal one by -90 degrees. Its width and
 * height are swapped during measuring, sizing and touch handling. Touch position along the height
 * maps to progress with the top as max, and each progress change reapplies the equalizer progress
 * drawable and its bounds.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.resources.DrawableIds;

import app.galteto.util.GaltetoUtils;

public final class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * When false, every touch is consumed and ignored, which is different from a disabled bar,
     * whose touches pass on.
     */
    public boolean touchEnabled = true;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super((Context) GaltetoUtils.requireNonNull(context), attrs);
    }

    @Override
    public final void onDraw(Canvas c) {
        // Rotating by -90 degrees and moving left by the height puts the horizontal drawing inside
        // the vertical view, so its left end appears at the bottom.
        c.rotate(-90.0f);
        c.translate(-getHeight(), 0.0f);
        super.onDraw(c);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are passed in swapped order so the parent class measures a horizontal bar. The
        // results are then swapped back into vertical dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent class sees the swapped size, so its track spans the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.touchEnabled) {
            return true;
        }
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case 0:
                if (getParent() != null) {
                    // On ACTION_DOWN the parent is asked not to intercept, so a scrolling
                    // container does not take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Progress is max minus the touch's fraction of the height. For example, height
                // 200, max 100 and y 50 give 100 - 25 = 75. A touch above or below the view is
                // clamped by ProgressBar.
                setProgress(getMax() - ((int) (event.getY() * getMax() / getHeight())));
                super.onSizeChanged(getHeight(), getWidth(), 0, 0);
                break;
            case 1:
            case 2:
                setProgress(getMax() - ((int) (event.getY() * getMax() / getHeight())));
                // Moves (2) and ups (1) update progress the same way, and the swapped
                // onSizeChanged call refreshes the thumb and track positions.
                super.onSizeChanged(getHeight(), getWidth(), 0, 0);
                break;
        }
        return true;
    }

    public final void setOnTouchEnabled(boolean enable) {
        this.touchEnabled = enable;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // A new progress drawable has no bounds, so the swapped onSizeChanged that follows sizes
        // it to the rotated track.
        setProgressDrawable(getContext().getDrawable(DrawableIds.seekbar_progress_equalizer));
        super.onSizeChanged(getHeight(), getWidth(), 0, 0);
    }
}
