/*
 * A seek bar that draws tick marks at only three points (start, middle and end) in place of one
 * per step, and then draws the thumb again so it sits above them. The tick drawable is loaded in
 * the constructor and can be swapped through the accessors. A null drawable disables ticks.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SeslSeekBar;

import app.resources.DrawableIds;

public final class TwoTickMarkSeslBar extends SeslSeekBar {
    public Drawable mTickMark;

    public TwoTickMarkSeslBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mTickMark = context.getDrawable(DrawableIds.tick_mark_basic);
    }

    // Draws tick marks only at the start, the middle and the end of the bar.
    public final void drawTickMarks(Canvas canvas) {
        // Nothing is drawn when there is no drawable or when max is 0 or 1.
        if (this.mTickMark != null) {
            int max = getMax();
            if (max > 1) {
                int intrinsicWidth = this.mTickMark.getIntrinsicWidth();
                int minimumHeight = this.mTickMark.getIntrinsicHeight();
                // A drawable with no intrinsic size reports -1. Its half-size then becomes 1,
                // giving a 2×2 box centred on the origin.
                int halfW = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfH = minimumHeight >= 0 ? minimumHeight / 2 : 1;
                this.mTickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 300, paddings 10 and 10, tick width 8 gives 300 - 20 - 6 - 16 =
                // 258 px. With max 4 the step is 64.5, and ticks fall at offsets 0, 129 and 258
                // from the start point.
                float spacing = (getWidth() - getPaddingLeft() - getPaddingRight() - 6) - (intrinsicWidth * 2);
                float f = spacing / max;
                int saveCount = canvas.save();
                // The start point is paddingLeft + tick width + 3, which matches the 3 px taken
                // off each side of the spacing, and it is centred vertically.
                canvas.translate(getPaddingLeft() + intrinsicWidth + 3.0f, getHeight() / 2.0f);
                int count = 0;
                while (true) {
                    // The middle uses integer max/2, so for an odd max such as 5 the middle tick
                    // sits at step 2, just left of centre. The loop runs max + 1 times and moves
                    // the canvas after every step.
                    if (count == 0 || count == max || count == max / 2) {
                        this.mTickMark.draw(canvas);
                    }
                    canvas.translate(f, 0.0f);
                    if (count == max) {
                        break;
                    }
                    count++;
                }
                // This restores the canvas and undoes every per-step translation before the thumb
                // is drawn.
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final Drawable getMTickMark() {
        return this.mTickMark;
    }

    public final void setMTickMark(Drawable value) {
        this.mTickMark = value;
    }

    @Override // androidx.appcompat.widget.SeslSeekBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTickMarks(canvas);
        Drawable drawable = getThumb();
        if (drawable != null) {
            int saveCount = canvas.save();
            // The thumb is drawn again after the ticks so that no tick covers it. Its drawable
            // bounds are used as they are, offset by left padding minus thumb offset and by top
            // padding.
            canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
